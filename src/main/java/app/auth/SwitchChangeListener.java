package app.auth;

import android.widget.CompoundButton;

import androidx.preference.SwitchPreference;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchPreference preference;

    public SwitchChangeListener(SwitchPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // When callChangeListener(isChecked) is false, setChecked is skipped and the button is set
        // back to its previous checked state.
        if (this.preference.callChangeListener(isChecked)) {
            this.preference.setChecked(isChecked);
        } else {
            button.setChecked(!isChecked);
        }
    }
}
