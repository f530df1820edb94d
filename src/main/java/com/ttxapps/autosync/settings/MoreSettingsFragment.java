package com.ttxapps.autosync.settings;

import android.os.Bundle;

import com.ttxapps.onesyncv2.R;

/** The main screen's "more" page: entries to settings and other screens. */
public class MoreSettingsFragment extends SettingsBaseFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.more_settings, rootKey);
    }
}
