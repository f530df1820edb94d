package app.auth;

import android.app.UiModeManager;
import android.graphics.Color;
import kotlin.jvm.functions.Function1;

/** Style of a system bar: scrims for light and dark, night mode (0 = follow the system) and its check. */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Function1 nightModeCheck;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Function1 nightModeCheck) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.nightModeCheck = nightModeCheck;
    }

    /**
     * dark true picks darkScrim, and false picks lightScrim.
     */
    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }

    /** Following the system, the bar stays transparent and the system keeps the contrast. */
    int contrastScrim(boolean dark) {
        // Only MODE_NIGHT_AUTO (0) gives a transparent bar. Any set night mode keeps the opaque
        // scrim, so the app supplies the contrast.
        return nightMode == UiModeManager.MODE_NIGHT_AUTO ? Color.TRANSPARENT : scrim(dark);
    }
}
