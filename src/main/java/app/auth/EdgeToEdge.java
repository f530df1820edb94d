/*
 * Applies system bar styling to a BaseActivity's window. It builds a SystemBarStyle for the status
 * bar and another for the navigation bar, then hands both to a styler chosen by API level. Each
 * style's nightModeCheck runs on the decor view's resources to give a dark flag. The styler then
 * applies the styles and sets up the window, in that order.
 */
package app.auth;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.functions.Function1;

public abstract class EdgeToEdge {
    public static final int darkScrim;
    public static TaskUtils statusBarStyler;
    public static final int lightScrim;

    public static void enableEdgeToEdge(BaseActivity activity) {
        int n3 = 0;
        // The status bar style passes 0 for both scrims and the night mode.
        SystemBarStyle statusBarStyle = new SystemBarStyle(n3, n3, n3, new ResourcePredicate(10));
        // Only the navigation bar gets the translucent scrims set in the static block below.
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim,
                darkScrim, 0, new ResourcePredicate(10));
        applySystemBarStyle(activity, statusBarStyle, navigationBarStyle);
    }

    public static final void applySystemBarStyle(BaseActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        View view = activity.getWindow().getDecorView();
        Function1 consumer = statusBarStyle.nightModeCheck;
        Resources resources = view.getResources();
        // Each dark flag comes from its own style's check, so the two bars can resolve differently
        // for the same resources.
        final boolean statusBarIsDark = ((Boolean) consumer.invoke(resources)).booleanValue();
        Function1 consumer2 = navigationBarStyle.nightModeCheck;
        Resources resources2 = view.getResources();
        final boolean navigationBarIsDark = ((Boolean) consumer2.invoke(resources2)).booleanValue();

        // The styler matching the running API level is created once and reused.
        if (statusBarStyler == null) {
            // Levels are tested from newest to oldest, so the highest supported match wins: 35,
            // 30, 29, 28, 26, or else the base styler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                statusBarStyler = new StylerApi35();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                statusBarStyler = new StylerApi30();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                statusBarStyler = new StylerApi29();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                statusBarStyler = new StylerApi28();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                statusBarStyler = new StylerApi26();
            } else {
                statusBarStyler = new StylerBase();
            }
        }

        TaskUtils taskUtils = statusBarStyler;

        Window window = activity.getWindow();
        taskUtils.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        Window windowLocal2 = activity.getWindow();
        taskUtils.applyWindow(windowLocal2);
    }

    static {
        // White at alpha 230 of 255, about 90 percent opaque. The dark scrim is grey 27,27,27 at
        // alpha 128, about half opaque.
        lightScrim = Color.argb(230, 255, 255, 255);
        darkScrim = Color.argb(128, 27, 27, 27);
    }

}
