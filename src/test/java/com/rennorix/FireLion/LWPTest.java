/*
 * Drives the live wallpaper under Robolectric in the same order the wallpaper host would. start()
 * creates the service and its engine and raises the surface, after which the scene's first child
 * is the animated sprite under test. touch() feeds timed events to the engine. click() opens the
 * Settings activity, taps a preference row by position and returns the dialog that row raised.
 * Tests share the lwp and engine fields that start() sets, so start() must run first in any test
 * that uses them. At mdpi the 1200 by 1600 dp screen is a 1200 by 1600 px surface.
 */
package com.rennorix.FireLion;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h1600dp-mdpi")
public class LWPTest {
    /**
     * Set by start(); the network and licence tests never call it and leave both fields null.
     */
    private LWP lwp;
    /**
     * The wallpaper engine from onCreateEngine, which receives every touch event.
     */
    private WallpaperService.Engine engine;

    /** The wallpaper host's part. */
    private AnimatedSprite start() {
        // setupService also runs the service's onCreate, so the AndEngine engine exists before
        // onCreateEngine is called.
        lwp = Robolectric.setupService(LWP.class);
        engine = lwp.onCreateEngine();
        engine.onCreate(null);
        // Surface creation runs resources, scene and populate in turn; only after this does the
        // scene hold the sprite at index 0.
        engine.onSurfaceCreated(null);
        return lwp.mCurrentScene.getChildByIndex(0);
    }

    private void touch(long time, int action) {
        // Down time and event time are equal and the point is fixed, so GestureDetector tells taps
        // apart only by the times passed in.
        engine.onTouchEvent(MotionEvent.obtain(time, time, action, 10, 10, 0));
    }

    private static String describe(AnimatedSprite sprite) {
        // One decimal place lets float sizes and positions be compared as a single string.
        return String.format("%.1f x %.1f at (%.1f, %.1f), frame duration %d ms",
                sprite.getWidth(), sprite.getHeight(), sprite.getX(), sprite.getY(), sprite.getFrameDuration());
    }

    @Test
    public void startAnimatesTheTextureTiles() {
        // The expected size keeps a 9:16 width to height ratio across the 1200 px width: 1200 x 16
        // / 9 = 2133.3.
        assertEquals("1200.0 x 2133.3 at (0.0, -355.5), frame duration 75 ms", describe(start()));
        ITiledTextureRegion tiles = ResourceManager.getInstance().sprite_ITiledTextureRegion;
        // The tile is 360 by 600 px, the asset's size divided by its columns and rows.
        assertEquals(360, tiles.getWidth(), 0);
        assertEquals(600, tiles.getHeight(), 0);
    }

    @Test
    public void backgroundFillsWidthOrHeightAndRefits() {
        AnimatedSprite sprite = start();
        // The expected values fill the new 2340 px height instead: 2340 x 9 / 16 = 1316.3 wide.
        RuntimeEnvironment.setQualifiers("w1080dp-h2340dp");
        lwp.onConfigurationChanged(lwp.getResources().getConfiguration());
        assertEquals("1316.3 x 2340.0 at (-236.3, 0.0), frame duration 75 ms", describe(sprite));
        // The camera is recentred on the new height: 2340 / 2 = 1170.
        assertEquals(1170, ReflectionHelpers.<Camera>getField(lwp, "mCamera").getCenterY(), 0);
    }

    @Test
    public void pressHalvesAndReleaseDoubles() {
        AnimatedSprite sprite = start();
        touch(0, ACTION_DOWN);
        // A press halves 75 ms to 37.5, expected as 38; release then doubles 38 to 76, so the
        // duration does not return to 75.
        assertEquals(38, sprite.getFrameDuration());
        touch(50, ACTION_UP);
        assertEquals(76, sprite.getFrameDuration());
    }

    @Test
    public void doubleTapOpensSettings() {
        start();
        touch(0, ACTION_DOWN);
        touch(50, ACTION_UP);
        // The second press comes 100 ms after the first release, inside GestureDetector's double
        // tap timeout, so onDoubleTap fires.
        touch(150, ACTION_DOWN);
        touch(200, ACTION_UP);
        assertEquals(Settings.class.getName(), shadowOf(lwp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void destroyUnloadsTheAtlas() {
        AnimatedSprite sprite = start();
        ITiledTextureRegion tiles = ResourceManager.getInstance().sprite_ITiledTextureRegion;
        assertTrue(tiles.getTexture().isLoadedToHardware());
        lwp.onDestroy();
        assertFalse(tiles.getTexture().isLoadedToHardware());
        // After destroy, a speed of 40 written to preferences must no longer reach the sprite,
        // which keeps 75.
        PreferenceManager.getDefaultSharedPreferences(lwp).edit().putInt("speed", 40).commit();
        assertEquals(75, sprite.getFrameDuration());
    }

    @Test
    public void networkIsAvailableOnlyWhenConnected() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's default connectivity reports a connected network, so the result stays true
        // until every entry is marked disconnected.
        assertTrue(LWP.isNetworkAvailable(context));
        for (NetworkInfo info : context.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        assertFalse(LWP.isNetworkAvailable(context));
        assertFalse(LWP.isNetworkAvailable(null));
    }

    @Test
    public void speedUpUntickedInSettingsLeavesPressAlone() {
        AnimatedSprite sprite = start();
        // Row 0 toggles the speed-up preference off, after which a press leaves the 75 ms duration
        // unchanged.
        click(0);
        touch(0, ACTION_DOWN);
        assertEquals(75, sprite.getFrameDuration());
    }

    @Test
    public void speedSetInSettingsReachesTheSprite() {
        AnimatedSprite sprite = start();
        // Row 1 opens the speed dialog, whose custom view holds the SeekBar as its first child.
        AlertDialog dialog = click(1);
        ((SeekBar) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setProgress(40);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper delivers the preference change to the wallpaper before the check.
        shadowOf(lwp.getMainLooper()).idle();
        assertEquals(40, sprite.getFrameDuration());
    }

    @Test
    public void licenceShowsItsText() {
        // Row 2 raises a dialog whose message must equal the licence text resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.licence_text), shadowOf(click(2)).getMessage().toString());
    }

    private static AlertDialog click(int position) {
        // The click opens that row's dialog if the row has one, and the most recently shown dialog
        // is returned.
        Robolectric.buildActivity(Settings.class).setup().get().getListView().performItemClick(null, position, 0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Prints what the wallpaper holds; surefire runs it only when asked. */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w1200dp-h1600dp-mdpi")
    public static class WallpaperStart {
        @Test
        public void run() {
            // This nested class has its own instance, so it builds an LWPTest to reach start(),
            // touch() and the fields they set.
            LWPTest host = new LWPTest();
            AnimatedSprite sprite = host.start();
            System.out.println("started: " + describe(sprite));
            host.touch(0, ACTION_DOWN);
            System.out.println("press: " + describe(sprite));
            host.touch(50, ACTION_UP);
            System.out.println("release: " + describe(sprite));
            host.touch(150, ACTION_DOWN);
            host.touch(200, ACTION_UP);
            // These are the same timings as doubleTapOpensSettings, so Settings is the activity
            // expected here.
            System.out.println("double tap started " + shadowOf(host.lwp).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
