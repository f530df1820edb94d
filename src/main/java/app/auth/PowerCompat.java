/*
 * Reports, through the platform PowerManager, whether battery saver mode is on.
 */
package app.auth;

import android.os.PowerManager;

/** Power manager helpers. */
public final class PowerCompat {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
