package app.auth;

import androidx.preference.Preference;

/** Accepts or rejects a preference's new value. */
public interface PreferenceValueListener extends Preference.OnPreferenceChangeListener {
    boolean onValueChange(Object newValue);

    /**
     * Ignores which preference changed, so one listener can serve any preference. Returning false
     * keeps the old value.
     */
    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        return onValueChange(newValue);
    }
}
