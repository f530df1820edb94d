package app.auth;

import android.view.WindowManager;

/** Styler from API 30: content reaches into display cutouts on every edge. */
public class StylerApi30 extends StylerApi29 {
    @Override
    int cutoutMode() {
        // Replaces the short-edge mode that StylerApi28's applyWindow would set.
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
