// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public interface ITiledTextureRegion {
    BitmapTextureAtlas getTexture();

    float getWidth();

    float getHeight();
}
