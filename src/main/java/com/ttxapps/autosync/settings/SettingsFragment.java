package com.ttxapps.autosync.settings;

import android.os.Bundle;

import com.ttxapps.onesyncv2.R;

/** The settings screen: entries to the sync and automation settings. */
public class SettingsFragment extends SettingsBaseFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
    }
}
