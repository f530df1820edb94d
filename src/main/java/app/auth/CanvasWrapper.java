package app.auth;

import android.graphics.Canvas;

/** A drawing canvas backed by an Android canvas. */
public class CanvasWrapper {
    /**
     * Null until assigned from outside.
     */
    public Canvas canvas;
}
