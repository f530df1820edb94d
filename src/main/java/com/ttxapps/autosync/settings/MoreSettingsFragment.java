/*
 * Builds the page from more_settings and gives the accounts, rate_app and eula entries click
 * listeners, each a dispatcher made from this fragment and a code; the XML must hold all three
 * keys, since findPreference returns null for a missing one.
 */
package com.ttxapps.autosync.settings;

import android.os.Bundle;

import app.auth.ActionDispatcher;
import app.auth.CallbackDispatcher;
import app.auth.Dispatcher;

import com.ttxapps.onesyncv2.R;

/** The main screen's "more" page: entries to settings and other screens. */
public class MoreSettingsFragment extends SettingsBaseFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.more_settings, rootKey);
        findPreference("accounts").setOnPreferenceClickListener(new Dispatcher(this, 6));
        findPreference("rate_app").setOnPreferenceClickListener(new ActionDispatcher(this, 4));
        findPreference("eula").setOnPreferenceClickListener(new CallbackDispatcher(this, 4));
    }
}
