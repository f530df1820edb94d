// Stand-in for Compose's GraphicsLayer internals: the packed size u (width high, height low bits) and c, which draws it.
package androidx.compose.ui.graphics.layer;

import android.graphics.Picture;

import app.auth.CanvasWrapper;

public class GraphicsLayer {
    public long u;
    public final Picture picture = new Picture();

    public void c(CanvasWrapper target, GraphicsLayer parent) {
        target.canvas.drawPicture(picture);
    }
}
