package app.auth;

import android.util.Log;

/** The app's log: "{}" in the message takes the next argument; a Throwable left over adds its stack. */
public final class AppLog {
    public static void debug(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public static void info(String message, Object... args) {
        log(Log.INFO, message, args);
    }

    public static void warn(String message, Object... args) {
        log(Log.WARN, message, args);
    }

    public static void error(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    private static void log(int level, String message, Object[] args) {
        StringBuilder text = new StringBuilder();
        int used = 0, from = 0, at;
        while (used < args.length && (at = message.indexOf("{}", from)) >= 0) {
            text.append(message, from, at).append(args[used++]);
            from = at + 2;
        }
        text.append(message.substring(from));
        if (used < args.length && args[args.length - 1] instanceof Throwable) {
            text.append('\n').append(Log.getStackTraceString((Throwable) args[args.length - 1]));
        }
        Log.println(level, "app", text.toString());
    }
}
