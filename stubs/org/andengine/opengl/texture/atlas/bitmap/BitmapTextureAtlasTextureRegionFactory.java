// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String assetBasePath = "";

    public static void setAssetBasePath(String path) { assetBasePath = path; }

    public static ITiledTextureRegion createTiledFromAsset(BitmapTextureAtlas atlas, AssetManager assets, String name, int x, int y, int columns, int rows) {
        // Reads only the image bounds and ignores x and y; AndEngine also draws the image into the
        // atlas there.
        BitmapFactory.Options image = new BitmapFactory.Options();
        image.inJustDecodeBounds = true;
        try (InputStream in = assets.open(assetBasePath + name)) {
            BitmapFactory.decodeStream(in, null, image);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ITiledTextureRegion() {
            public BitmapTextureAtlas getTexture() { return atlas; }
            public float getWidth() { return (float) image.outWidth / columns; }
            public float getHeight() { return (float) image.outHeight / rows; }
        };
    }
}
