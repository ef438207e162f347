/*
 * Turns a double tap on the wallpaper into a call to the LWP's runSettings, and returns true to
 * consume the event.
 */
package com.rennorix.FireLion;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    private LWP lwp;

    public DoubleTapGestureListener(LWP lwp) {
	this.lwp = lwp;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        lwp.runSettings();
        return true;
    }
}
