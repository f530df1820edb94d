package app.auth;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.coroutines.Continuation;

/** Draws a graphics layer into a new bitmap. */
public interface LayerBitmapFactory {
    /**
     * Takes a Continuation, so the result may arrive later through it.
     */
    Object toBitmap(GraphicsLayer layer, Continuation draw);
}
