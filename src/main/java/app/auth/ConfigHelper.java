/*
 * Reads the uiMode bits, which hold the night mode and the UI type.
 */
package app.auth;

import android.content.res.Configuration;

/** Configuration helpers. */
public final class ConfigHelper {
    public static int uiModeOf(Configuration configuration) {
        return configuration.uiMode;
    }
}
