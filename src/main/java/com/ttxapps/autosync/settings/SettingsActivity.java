/*
 * Reads a fragment class name from the fragment extra and puts a new instance of it into the
 * container right away.
 */
package com.ttxapps.autosync.settings;

import android.os.Bundle;

import app.auth.BaseActivity;

import com.ttxapps.onesyncv2.R;

/** Hosts one settings screen; the intent's "fragment" extra names its class. */
public class SettingsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settingsContainer, getSupportFragmentManager()
                    .getFragmentFactory().instantiate(getClassLoader(), getIntent().getStringExtra("fragment"))).commitNow();
        }
    }
}
