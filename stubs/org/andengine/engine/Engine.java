// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.engine;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
    private final TextureManager textureManager = new TextureManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();

    public Engine(EngineOptions options) {
    }

    public TextureManager getTextureManager() { return textureManager; }
    public VertexBufferObjectManager getVertexBufferObjectManager() { return vertexBufferObjectManager; }

    /**
     * Drops the handler; AndEngine calls its onUpdate on every engine tick.
     */
    public void registerUpdateHandler(IUpdateHandler handler) {
    }
}
