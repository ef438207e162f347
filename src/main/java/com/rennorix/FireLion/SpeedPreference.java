package com.rennorix.FireLion;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * The animation speed: the frame duration in ms, stored as the int that LWP reads.
 */
public final class SpeedPreference extends DialogPreference {
    private SeekBar seekBar;

    public SpeedPreference(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    @Override
    protected View onCreateDialogView() {
        // A new bar is made each time the dialog opens. SeekBar's default max of 100 caps the
        // duration at 100 ms.
        seekBar = new SeekBar(getContext());
        // 75 ms is LWP's default.
        seekBar.setProgress(getPersistedInt(75));
        return seekBar;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // A duration of 0 would stop the animation.
        if (positiveResult) persistInt(Math.max(1, seekBar.getProgress()));
    }
}
