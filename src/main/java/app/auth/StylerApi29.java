/*
 * Applies the API 28 styling, then sets both bar colours again through contrastScrim, so a style
 * that follows the system night mode leaves its bar transparent.
 */
package app.auth;

import android.app.UiModeManager;
import android.view.View;
import android.view.Window;

/** Styler from API 29: transparent bars where the system enforces the contrast itself. */
public class StylerApi29 extends StylerApi28 {
    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarColor(statusBarStyle.contrastScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.contrastScrim(navigationBarIsDark));
        window.setStatusBarContrastEnforced(false);
        // System contrast stays off for the status bar, and is on for the navigation bar only when
        // its style follows the system.
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == UiModeManager.MODE_NIGHT_AUTO);
    }
}
