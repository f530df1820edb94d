/*
 * Writes a service's connection messages to the Android log, tagged with the service name. Debug
 * lines go through String.format, and info lines are logged as given.
 */
package app.auth;

import android.util.Log;

/** Log of a remote service's connection. */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public void info(String message) {
        Log.i(tag, message);
    }
}
