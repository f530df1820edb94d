package com.ttxapps.autosync.settings;

import android.os.Bundle;

import androidx.preference.TwoStatePreference;

import com.ttxapps.onesyncv2.R;

/** Sync settings: which mobile networks autosync may use. */
public class SettingsSyncFragment extends SettingsBaseFragment {
    public TwoStatePreference prefAutosyncSlow2g;
    public TwoStatePreference prefAutosync3gRoaming;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings_sync, rootKey);
        prefAutosyncSlow2g = findPreference("PREF_AUTOSYNC_SLOW_2G");
        prefAutosync3gRoaming = findPreference("PREF_AUTOSYNC_3G_ROAMING");
    }
}
