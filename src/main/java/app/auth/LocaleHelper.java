package app.auth;

import android.content.Context;
import android.content.res.Configuration;

import androidx.preference.PreferenceManager;

import java.util.Locale;

/** The app's display language: the one chosen in the settings, else the system's. */
public final class LocaleHelper {
    /**
     * Captured once at class load, so a later change of the system locale is not seen.
     */
    public static final Locale defaultLocale = Locale.getDefault();

    private LocaleHelper() {
    }

    /** The language tag stored under PREF_LANGUAGE, or the system locale when none is stored. */
    public static Locale selectedLocale(Context context) {
        String tag = PreferenceManager.getDefaultSharedPreferences(context).getString("PREF_LANGUAGE", "");
        // A missing setting reads as empty, which selects the system locale.
        return tag.isEmpty() ? defaultLocale : Locale.forLanguageTag(tag);
    }

    /** A context over context whose resources use locale. */
    public static Context applyLocale(Context context, Locale locale) {
        // Copies the configuration, so the given context's own configuration stays unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
