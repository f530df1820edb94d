// Stand-in for material's CarouselLayoutManager (material 1.2.1 has none): orientation R0() and the bounds of its helper F.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public final boolean horizontal;
    public final Bounds F = new Bounds();

    public CarouselLayoutManager(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public boolean R0() {
        return horizontal;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /** Edges of the area items are laid out in: a bottom, b left, c right, e top. */
    public final class Bounds {
        public float a() {
            return getHeight() - getPaddingBottom();
        }

        public float b() {
            return getPaddingLeft();
        }

        public float c() {
            return getWidth() - getPaddingRight();
        }

        public float e() {
            return getPaddingTop();
        }
    }
}
