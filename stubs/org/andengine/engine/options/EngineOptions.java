// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
    private final Camera camera;

    /**
     * Only the camera is kept, unlike AndEngine.
     */
    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, RatioResolutionPolicy policy, Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() { return camera; }
}
