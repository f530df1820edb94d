package app.auth;

import android.os.Bundle;
import android.util.Log;

/** Usage events of the app, written to the log. */
public final class Analytics {
    public static void logEvent(String name, Bundle params) {
        // With null params only the name is logged, not the text "null".
        Log.i("Analytics", params == null ? name : name + " " + params);
    }
}
