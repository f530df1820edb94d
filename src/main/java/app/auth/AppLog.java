package app.auth;

import android.util.Log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/** The app's log: "{}" placeholders filled from the arguments, a trailing Throwable logged with its stack. */
public final class AppLog {
    private AppLog() {
    }

    public static void error(String format, Object... args) {
        log(Log.ERROR, format, args);
    }

    private static void log(int priority, String format, Object[] args) {
        FormattingTuple t = MessageFormatter.arrayFormat(format, args);
        String text = t.getThrowable() == null ? t.getMessage() : t.getMessage() + "\n" + Log.getStackTraceString(t.getThrowable());
        Log.println(priority, "AppLog", text);
    }
}
