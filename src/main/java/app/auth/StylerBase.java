package app.auth;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Styler before API 26: status bar scrim and icons; the navigation bar keeps the dark scrim. */
public class StylerBase extends TaskUtils {
    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Content draws behind the system bars, so the scrims set below show over it.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        // The dark scrim is used here whatever navigationBarIsDark says.
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        WindowCompat.getInsetsController(window, view).setAppearanceLightStatusBars(!statusBarIsDark);
    }
}
