package app.auth;

import android.view.View;
import android.view.Window;

/** Task helpers; as a styler, applies system bar styles to a window (the base does nothing). */
public class TaskUtils {
    /** Hands a result to the sink. */
    public static void complete(ResultSink sink, Object value) {
        sink.offer(value);
    }

    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    public void applyWindow(Window window) {
    }
}
