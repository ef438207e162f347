/*
 * Keeps one lazily created shared instance that loads gfx/texture.jpg into a texture atlas and
 * exposes it as a tiled region of 4 columns by 3 rows, giving 12 animation frames. loadTextures
 * must run before sprite_ITiledTextureRegion is read, and unloadTextures releases the atlas. Both
 * methods synchronize on the single instance.
 */
package com.rennorix.FireLion;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {
    private static ResourceManager Instance = null;
    private static int SPR_COLS = 4;
    private static int SPR_ROWS = 3;
    private BitmapTextureAtlas sprite_BitmapTextureAtlas;
    public ITiledTextureRegion sprite_ITiledTextureRegion;

    public static synchronized ResourceManager getInstance() {
        if(Instance == null) Instance = new ResourceManager();
        return Instance;
    }

    public synchronized void loadTextures(Context pContext, Engine pEngine) {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
       
        // The atlas is 1440×1800 px and the image is placed at 0,0, so the image must fit inside
        // it.
        sprite_BitmapTextureAtlas = new BitmapTextureAtlas(pEngine.getTextureManager(), 1440, 1800, TextureOptions.BILINEAR);
        sprite_ITiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sprite_BitmapTextureAtlas, pContext.getAssets(), "texture.jpg", 0, 0, SPR_COLS, SPR_ROWS);

        // Only after load is the atlas sent to the GPU through the engine's texture manager.
        sprite_BitmapTextureAtlas.load();
    }

    public synchronized void unloadTextures() {
        sprite_BitmapTextureAtlas.unload();
        // The atlas field is cleared here, so loadTextures has to run again before unloadTextures
        // can be called once more.
        sprite_BitmapTextureAtlas = null;
        System.gc();
    }
}
