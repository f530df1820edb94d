package app.auth;

import android.util.Log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/** The app's log: "{}" filled from the arguments, a trailing Throwable logged with its stack. */
public final class AppLog {
    public static void error(String format, Object... args) {
        FormattingTuple t = MessageFormatter.arrayFormat(format, args);
        Log.e("AppLog", t.getMessage(), t.getThrowable());
    }

    public static void debug(String format, Object... args) {
        FormattingTuple t = MessageFormatter.arrayFormat(format, args);
        Log.d("AppLog", t.getMessage(), t.getThrowable());
    }
}
