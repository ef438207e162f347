// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
    protected org.andengine.engine.Engine mEngine;

    @Override
    public void onCreate() {
        super.onCreate();
        mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            {
                setTouchEventsEnabled(true);
            }

            @Override
            public void onSurfaceCreated(SurfaceHolder holder) {
                super.onSurfaceCreated(holder);
                // The scene only reaches onPopulateScene; AndEngine also gives it to the engine to
                // draw.
                onCreateResources(() -> onCreateScene(scene -> onPopulateScene(scene, () -> { })));
            }

            @Override
            public void onTouchEvent(MotionEvent event) {
                BaseLiveWallpaperService.this.onTouchEvent(event);
            }
        };
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }

    public void onTouchEvent(MotionEvent event) {
    }
}
