// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite {
    private float x, y, width, height;
    private long frameDuration;

    public AnimatedSprite(float x, float y, ITiledTextureRegion region, VertexBufferObjectManager manager) {
        setPosition(x, y);
        setSize(region.getWidth(), region.getHeight());
    }

    /**
     * Only records the duration; AndEngine also starts stepping through the tile frames.
     */
    public void animate(long frameDuration) { this.frameDuration = frameDuration; }
    public void setSize(float width, float height) { this.width = width; this.height = height; }
    public void setPosition(float x, float y) { this.x = x; this.y = y; }
    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public long getFrameDuration() { return frameDuration; }
}
