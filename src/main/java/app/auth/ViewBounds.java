/*
 * Mutable holder of a view's edges and offsets, all starting at 0.
 */
package app.auth;

import android.view.View;

public final class ViewBounds {
    public final View view;
    public int left;
    public int offsetX;
    public int bottom;
    public int right;
    public int top;
    public int offsetY;

    public ViewBounds(View view) {
        this.view = view;
    }
}
