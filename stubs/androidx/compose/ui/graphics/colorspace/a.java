// Stand-in for Compose's RGB colour space (minified): its transfer function and value range.
package androidx.compose.ui.graphics.colorspace;

import app.auth.DoubleTransform;

public final class a {
    public final DoubleTransform n;
    public final float e;
    public final float f;

    public a(DoubleTransform transfer, float min, float max) {
        n = transfer;
        e = min;
        f = max;
    }
}
