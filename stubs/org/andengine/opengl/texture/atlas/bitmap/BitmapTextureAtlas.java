// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
    private boolean loaded;

    public BitmapTextureAtlas(TextureManager manager, int width, int height, TextureOptions options) {
    }

    /**
     * Only a flag; AndEngine uploads through the TextureManager.
     */
    public void load() { loaded = true; }
    public void unload() { loaded = false; }
    public boolean isLoadedToHardware() { return loaded; }
}
