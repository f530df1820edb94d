/*
 * Item decoration that draws a line on the RecyclerView canvas for each entry of debugItems. The
 * Paint's width comes from the carousel keyline dimension resource. The parent's layout manager
 * must be a CarouselLayoutManager, and one of two branches draws the line either at x 0 or at y 0.
 */
package app.auth;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.ttxapps.onesyncv2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final List debugItems = Collections.unmodifiableList(new ArrayList());
    public final Paint paint = new Paint();

    public CarouselDebugDecoration() {

        // These defaults are replaced in onDraw: the width by the dimension resource and the color
        // by the mixed value.
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        float strokeWidth = parent
.getResources()
                .getDimension(R.dimen.m3_carousel_debug_keyline_width);
        this.paint.setStrokeWidth(strokeWidth);

        for (Object other : debugItems) {
            DebugKeyline item = (DebugKeyline) other;
            int color = ColorMixer.mix(0.0f, Color.MAGENTA, Color.BLUE);
            this.paint.setColor(color);
            // The layout manager is cast in both branches, so a RecyclerView using any other
            // layout manager fails here with a ClassCastException.
            if (((CarouselLayoutManager) parent.getLayoutManager()).R0()) {
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) parent.getLayoutManager();
                float x = 0f;

                // Vertical line at x 0, from one layout-manager value to another on the y axis.
                canvas.drawLine(x, layoutManager.F.e(),
                        x,
                        ((CarouselLayoutManager) parent.getLayoutManager()).F.a(), this.paint);
            } else {

                // Horizontal line at y 0, its x ends taken from the layout manager.
                canvas.drawLine(((CarouselLayoutManager) parent.getLayoutManager()).F.b(),
                        0f,
                        ((CarouselLayoutManager) parent.getLayoutManager()).F.c(),
                        0f, this.paint);
            }
        }
    }
}
