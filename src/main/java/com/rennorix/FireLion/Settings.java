/*
 * Shows the preference screen inflated from the settings XML resource, which persists to the
 * default shared preferences.
 */
package com.rennorix.FireLion;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Settings extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
