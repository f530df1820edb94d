package app.auth;

import android.view.Window;
import android.view.WindowManager;

/** Styler from API 28: content reaches into short-edge display cutouts. */
public class StylerApi28 extends StylerApi26 {
    @Override
    public void applyWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = cutoutMode();
    }

    /**
     * Subclasses override only this. applyWindow stays the same for them.
     */
    int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
