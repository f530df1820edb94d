package app.auth;

import androidx.preference.Preference;

/** Handles a preference click, under either of its two names. */
public interface PreferenceClickHandler extends Preference.OnPreferenceClickListener {
    @Override
    default boolean onPreferenceClick(Preference preference) {
        return onPreferenceClicked(preference);
    }

    default boolean onPreferenceClicked(Preference preference) {
        return onPreferenceClick(preference);
    }
}
