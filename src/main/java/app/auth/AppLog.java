/*
 * Formats a message with SLF4J's formatter and writes it to the Android log under the tag AppLog,
 * at the level of the method called.
 */
package app.auth;

import android.util.Log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/** The app's log: "{}" filled from the arguments, a trailing Throwable logged with its stack. */
public final class AppLog {
    public static void error(String format, Object... args) {
        log(Log.ERROR, format, args);
    }

    public static void warn(String format, Object... args) {
        log(Log.WARN, format, args);
    }

    public static void info(String format, Object... args) {
        log(Log.INFO, format, args);
    }

    public static void debug(String format, Object... args) {
        log(Log.DEBUG, format, args);
    }

    private static void log(int level, String format, Object[] args) {
        FormattingTuple t = MessageFormatter.arrayFormat(format, args);
        // When the formatter finds a trailing Throwable among the arguments, its stack trace is
        // added after the message on a new line.
        Log.println(level, "AppLog", t.getThrowable() == null ? t.getMessage() : t.getMessage() + '\n' + Log.getStackTraceString(t.getThrowable()));
    }
}
