// Stand-in for the identity library's logger (not served): writes to the Android log.
package com.microsoft.identity.common.java.logging;

import android.util.Log;

public final class Logger {
    /**
     * Writes straight to the Android log, unlike the library's logger, which filters by level and
     * hands records to registered callbacks.
     */
    public static void info(String tag, String correlationId, String message) {
        Log.i(tag, "[" + correlationId + "] " + message);
    }

    public static void infoWithObject(String tag, String correlationId, String message, Object object) {
        info(tag, correlationId, message + object);
    }

    public static void warnWithObject(String tag, String correlationId, String message, Object object) {
        Log.w(tag, "[" + correlationId + "] " + message + object);
    }

    public static void warnWithObject(String tag, String message, Object object) {
        warnWithObject(tag, null, message, object);
    }

    public static void error(String tag, String correlationId, String message, Throwable throwable) {
        Log.e(tag, "[" + correlationId + "] " + message, throwable);
    }
}
