package app.auth;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Styler from API 26: the navigation bar gets its own scrim and icon colour too. */
public class StylerApi26 extends StylerBase {
    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        // The base runs first and sets the dark navigation scrim. The next line replaces it with
        // the scrim matching the bar's darkness.
        super.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        // A dark bar gets light icons, and a light bar gets dark icons.
        WindowCompat.getInsetsController(window, view).setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
