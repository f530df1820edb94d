package com.ttxapps.autosync.settings;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceFragmentCompat;

/** Base of the settings screens, each a preference screen from XML. */
public abstract class SettingsBaseFragment extends PreferenceFragmentCompat {
    /**
     * requireActivity throws IllegalStateException while the fragment is not attached.
     */
    public Activity getHostActivity() {
        return requireActivity();
    }

    /**
     * The store that the preference manager saves these screens' values to.
     */
    public SharedPreferences getSettingsPrefs() {
        return getPreferenceManager().getSharedPreferences();
    }
}
