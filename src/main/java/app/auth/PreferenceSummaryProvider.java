package app.auth;

import androidx.preference.Preference;

/** Gives a preference's summary from its current value. */
public interface PreferenceSummaryProvider extends Preference.SummaryProvider<Preference> {
}
