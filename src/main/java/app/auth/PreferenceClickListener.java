package app.auth;

import androidx.preference.Preference;

/** Handles a preference click. */
public interface PreferenceClickListener extends Preference.OnPreferenceClickListener {
}
