/*
 * Dialog preference that adds nothing to DialogPreference; its dialog is configured entirely
 * through XML attributes.
 */
package com.rennorix.FireLion;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

public final class LecenseView extends DialogPreference {
    public LecenseView(Context context, AttributeSet attrs) {
	super(context, attrs);
    }
}
