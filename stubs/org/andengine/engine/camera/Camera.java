// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.engine.camera;

public class Camera {
    private float centerX, centerY;

    public Camera(float x, float y, float width, float height) {
        setCenter(x + width / 2, y + height / 2);
    }

    public void setCenter(float centerX, float centerY) { this.centerX = centerX; this.centerY = centerY; }
    public float getCenterY() { return centerY; }

    /**
     * Ignored; AndEngine resizes the camera with the surface.
     */
    public void setResizeOnSurfaceSizeChanged(boolean resize) {
    }
}
