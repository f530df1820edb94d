/*
 * Loads settings_automation, then gives the PREF_AUTOMATION_SECRET entry a summary from
 * EqualityPolicy(2) and a click listener from Dispatcher(this, 8); the field keeps the entry for
 * code beyond this method, and the XML must contain the key.
 */
package com.ttxapps.autosync.settings;

import android.os.Bundle;

import androidx.preference.EditTextPreference;

import app.auth.Dispatcher;
import app.auth.EqualityPolicy;

import com.ttxapps.onesyncv2.R;

/** Automation settings: the secret that other apps send with their requests. */
public class SettingsAutomationFragment extends SettingsBaseFragment {
    public EditTextPreference prefSecretCode;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings_automation, rootKey);
        prefSecretCode = findPreference("PREF_AUTOMATION_SECRET");
        prefSecretCode.setSummaryProvider(new EqualityPolicy(2));
        prefSecretCode.setOnPreferenceClickListener(new Dispatcher(this, 8));
    }
}
