// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface {
    EngineOptions onCreateEngineOptions();
    void onCreateResources(OnCreateResourcesCallback callback);
    void onCreateScene(OnCreateSceneCallback callback);
    void onPopulateScene(Scene scene, OnPopulateSceneCallback callback);

    interface OnCreateResourcesCallback { void onCreateResourcesFinished(); }
    interface OnCreateSceneCallback { void onCreateSceneFinished(Scene scene); }
    interface OnPopulateSceneCallback { void onPopulateSceneFinished(); }
}
