package app.auth;

import android.view.View;
import android.view.ViewGroup;

/** Small view and size helpers. */
public final class ViewHelpers {
    /** Scale that fits a packed source size (width high, height low) into a packed destination size. */
    public static float fitScale(long src, long dst) {
        // The smaller ratio makes both sides fit, e.g. 200x100 into 100x100 gives min(0.5, 1.0) =
        // 0.5.
        return Math.min(half(dst, 32) / half(src, 32), half(dst, 0) / half(src, 0));
    }

    private static float half(long packed, int shift) {
        // Each half holds raw float bits; shift 32 takes the high half.
        return Float.intBitsToFloat((int) (packed >> shift));
    }

    /** The view with the id inside one of the root's children, or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Searches each child's subtree, so the root itself never matches the id.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
