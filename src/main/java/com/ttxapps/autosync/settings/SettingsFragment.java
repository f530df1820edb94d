/*
 * Loads the settings XML and gives the upgrade, oss_licenses and app_settings entries click
 * listeners, each a dispatcher made from this fragment and a code; a key missing from the XML
 * makes findPreference return null and the call fail.
 */
package com.ttxapps.autosync.settings;

import android.os.Bundle;

import app.auth.ActionDispatcher;
import app.auth.CallbackDispatcher;
import app.auth.Dispatcher;

import com.ttxapps.onesyncv2.R;

/** The settings screen: entries to the sync and automation settings. */
public class SettingsFragment extends SettingsBaseFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        findPreference("upgrade").setOnPreferenceClickListener(new Dispatcher(this, 0));
        findPreference("oss_licenses").setOnPreferenceClickListener(new ActionDispatcher(this, 0));
        findPreference("app_settings").setOnPreferenceClickListener(new CallbackDispatcher(this, 7));
    }
}
