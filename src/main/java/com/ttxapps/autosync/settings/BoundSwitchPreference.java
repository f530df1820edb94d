/*
 * Lets the preference hook its own listener onto the switch each time its row is bound.
 */
package com.ttxapps.autosync.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import app.auth.SwitchChangeListener;

/** A switch preference whose switch reports its toggles through SwitchChangeListener. */
public class BoundSwitchPreference extends SwitchPreference {
    public BoundSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View view = holder.findViewById(android.R.id.switch_widget);
        // A missing switch_widget gives null and fails this check. The listener is set after super
        // because a CompoundButton keeps only one, so this one replaces any set during the
        // superclass bind.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(new SwitchChangeListener(this));
        }
    }
}
