/*
 * Loads settings_sync and keeps the slow 2G and 3G roaming switches in fields for use after setup.
 * It wires three entries: a change listener on the mobile network choice, a click dispatcher on
 * battery_optimization and the inherited folder picker on folder_access.
 */
package com.ttxapps.autosync.settings;

import android.os.Bundle;

import androidx.preference.TwoStatePreference;

import app.auth.CallbackAdapter;
import app.auth.CallbackDispatcher;
import app.auth.FolderPickerFragment;

import com.ttxapps.onesyncv2.R;

/** Sync settings: which mobile networks autosync may use. */
public class SettingsSyncFragment extends FolderPickerFragment {
    public TwoStatePreference prefAutosyncSlow2g;
    public TwoStatePreference prefAutosync3gRoaming;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings_sync, rootKey);
        prefAutosyncSlow2g = findPreference("PREF_AUTOSYNC_SLOW_2G");
        prefAutosync3gRoaming = findPreference("PREF_AUTOSYNC_3G_ROAMING");
        findPreference("PREF_AUTOSYNC_MOBILE_NETWORK").setOnPreferenceChangeListener(new CallbackAdapter(this));
        findPreference("battery_optimization").setOnPreferenceClickListener(new CallbackDispatcher(this, 0));
        findPreference("folder_access").setOnPreferenceClickListener(p -> {
            folderPicker.launch(null);
            // Returning true tells the preference the click was handled.
            return true;
        });
    }
}
