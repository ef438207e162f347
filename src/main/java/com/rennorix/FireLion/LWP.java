/*
 * Runs a live wallpaper that shows one animated sprite, scaled to cover the screen, with its frame
 * duration taken from shared preferences. The engine calls onCreateEngineOptions,
 * onCreateResources, onCreateScene and then onPopulateScene in that order. onCreateEngineOptions
 * sizes the camera from the display in pixels. onCreateResources loads the texture through
 * ResourceManager, and onPopulateScene builds the sprite and applies the settings. While speed-up
 * is on, touching the screen shortens the frame duration and releasing it lengthens it again.
 * Double taps go to DoubleTapGestureListener, which is handed this service.
 */
package com.rennorix.FireLion;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Calendar;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.ui.IGameInterface;

public class LWP extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Height-to-width ratio assumed for the sprite; resizeBG compares it with the display's
     * height/width.
     */
    private static double BG_RATIO = 1.77777;
    private static int FIRST_AD_DELAY = 10; // minutes
    private static int AD_DELAY = 15; // hours
    /**
     * Set FIRST_AD_DELAY minutes after creation, then moved AD_DELAY hours ahead by each runAd
     * call.
     */
    private Calendar nextAdDay;
    private int CAMERA_WIDTH, CAMERA_HEIGHT;
    private EngineOptions engineOptions;
    private Camera mCamera;
    private GestureDetector doubleTapDetector;
    public Scene mCurrentScene;
    private SharedPreferences pref;
    private AnimatedSprite sprite = null;
    /**
     * Milliseconds per frame passed to animate; 75 stays only until the "speed" preference is
     * read.
     */
    private int animSpeed = 75;
    private boolean isSpeedUp = true;
    
    @Override
	public void onCreate() {
        super.onCreate();
        nextAdDay = Calendar.getInstance();
        // A service created at 12:00 gets 12:10 here.
        nextAdDay.add(Calendar.MINUTE, FIRST_AD_DELAY);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreateEngineOptions, so edits made after destruction no
        // longer call LoadSettings.
        pref.unregisterOnSharedPreferenceChangeListener(this);
        ResourceManager.getInstance().unloadTextures();
        super.onDestroy(); 
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Registered until onDestroy: each later preference edit calls LoadSettings, which needs the
        // sprite from onPopulateScene.
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        pref.registerOnSharedPreferenceChangeListener(this);
        doubleTapDetector = new GestureDetector(new DoubleTapGestureListener(this));
        // false selects width and true selects height, so the camera matches the physical display.
        CAMERA_WIDTH = GetDisplaySize(false);
        CAMERA_HEIGHT = GetDisplaySize(true);
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        engineOptions = new EngineOptions(false, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
        engineOptions.getCamera().setCenter(GetDisplaySize(false) / 2, GetDisplaySize(true) / 2);
        
        return engineOptions;
    }

    @Override
    public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {
        ResourceManager.getInstance().loadTextures(getApplicationContext(), mEngine);
        // The engine waits for this callback before it moves on to onCreateScene.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
        mCurrentScene = new Scene();
        pOnCreateSceneCallback.onCreateSceneFinished(this.mCurrentScene);
    }

    @Override
    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
        mEngine.registerUpdateHandler(new IUpdateHandler() {
		@Override
		public void onUpdate(final float pSecondsElapsed) {}

		@Override
		public void reset() {}
        });
        
        sprite = new AnimatedSprite(0, 0, ResourceManager.getInstance().sprite_ITiledTextureRegion, getVertexBufferObjectManager());
        resizeBG(sprite);
        
        mCurrentScene.attachChild(sprite);
        // Must come after the sprite exists, because LoadSettings calls sprite.animate.
        LoadSettings();

        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }
    
    @Override
    public void onTouchEvent(final MotionEvent event) {
        if (isSpeedUp) { 
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Integer arithmetic: 75 becomes 75 - 37 = 38, and ACTION_UP then doubles it to
                // 76, so a press-and-release need not restore the exact value.
                animSpeed -= animSpeed / 2;
                sprite.animate(animSpeed);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                animSpeed += animSpeed; 
                sprite.animate(animSpeed); 
            }        
        } 

        // The detector sees every event after the engine does, so single touches also reach the
        // detector's gesture tracking.
        super.onTouchEvent(event);
        doubleTapDetector.onTouchEvent(event);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any key reloads both settings, including keys that are not read.
        LoadSettings();
    }
    
    @Override
    public void onConfigurationChanged(Configuration config) {
        // Rotation changes which side is longer, so the cover scaling and camera centre are
        // computed again.
        resizeBG(sprite);
        engineOptions.getCamera().setCenter(GetDisplaySize(false) / 2, GetDisplaySize(true) / 2);
        engineOptions.getCamera().setResizeOnSurfaceSizeChanged(true);
        super.onConfigurationChanged(config);
    }  

    public void LoadSettings() {
        // The current field values serve as defaults, so a missing key keeps what is already in
        // use.
        isSpeedUp = pref.getBoolean("speedUp", isSpeedUp); 
        animSpeed = pref.getInt("speed", animSpeed);
        sprite.animate(animSpeed);
    }

    public void runSettings() {
        Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW);
	myIntent.setClass(getApplicationContext(), Settings.class);
	// The activity is started from a service context, which has no task of its own, so NEW_TASK is
	// required.
	myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	startActivity(myIntent);  
    }

    public void resizeBG(AnimatedSprite animatedSprite) {
        double DISPLAY_RATIO = (double) GetDisplaySize(true) / GetDisplaySize(false);

        // BG_RATIO > DISPLAY_RATIO;
        if (DISPLAY_RATIO < BG_RATIO) {
            animatedSprite.setSize(GetDisplaySize(false), (float) (GetDisplaySize(false) * BG_RATIO));   
            animatedSprite.setPosition(0, -(animatedSprite.getHeight() - GetDisplaySize(true)) * 2f / 3f);
        } else {
            // On a 1080×2340 display the height fills and the width is about 1316. x is then about
            // -236, so the whole excess is cut from the left.
            animatedSprite.setSize((float) (GetDisplaySize(true) / BG_RATIO), GetDisplaySize(true));   
            animatedSprite.setPosition(-(animatedSprite.getWidth() - GetDisplaySize(false)) * 2f / 2f, 0);
        }
    } 

    public int GetDisplaySize(boolean side) {
        return side ? getResources().getDisplayMetrics().heightPixels : getResources().getDisplayMetrics().widthPixels;
    }
   
    public void runAd() {
        getNextAdDay();
    }
    
    public void getNextAdDay() {
        nextAdDay = Calendar.getInstance();
        nextAdDay.add(Calendar.HOUR, AD_DELAY);
    }
    
    /**
     * Returns true as soon as any reported network is connected; returns false for a null context
     * or when none is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
    	if (context != null) {
    	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    	    NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
    	    for (NetworkInfo tempNetworkInfo : networkInfos) {
    	        if (tempNetworkInfo.isConnected()) {
    	            return true;
    	        }
            }
    	}
    	return false;
    }
}
