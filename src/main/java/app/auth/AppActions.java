/*
 * Logs a usage event, opens the app's store page, or opens the system settings screen of this app.
 * The last two are keyed by the activity's package name.
 */
package app.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/** App-wide actions: usage events, the app's store page, the app's system settings. */
public final class AppActions {
    public static void trackEvent(String name, Bundle params) {
        AppLog.info("Event {} {}", name, params);
    }

    public static void openStorePage(Activity activity) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            // When no app handles the market scheme, the same page opens by its web address. A
            // failure here is not caught.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    public static void openAppSettings(Activity activity) {
        // The package URI tells the settings screen which app's details to show.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
