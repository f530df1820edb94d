package app.auth;

import android.view.View;
import android.view.Window;

/** Applies system bar styles to a window; the base does nothing. */
public abstract class TaskUtils {
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    public void applyWindow(Window window) {
    }
}
