package app.auth;

import android.util.Log;

import java.lang.reflect.Method;

/** Logs a failure of a reflective call. */
public final class ErrorReporter {
    public static void report(String message, Method method, Throwable error) {
        // method is appended directly after message, so end message with a separator.
        Log.e("ErrorReporter", message + method, error);
    }
}
