// Stand-in for androidx.coordinatorlayout's CoordinatorLayout: the app's code sets its minified
// last-insets (x) and draw-status-bar-background (y) fields, which the real class keeps private.
// Here it is a FrameLayout holding those two fields; the app's layouts don't use it.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    /** The window insets last applied. */
    public Object x;
    /** Whether the status bar background is drawn (the last insets had a top inset). */
    public boolean y;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
