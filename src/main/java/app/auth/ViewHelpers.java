package app.auth;

/** Small view and size helpers. */
public final class ViewHelpers {
    /** Scale that fits a packed source size (width high, height low) into a packed destination size. */
    public static float floatBetween(long src, long dst) {
        return Math.min(half(dst, 32) / half(src, 32), half(dst, 0) / half(src, 0));
    }

    private static float half(long packed, int shift) {
        return Float.intBitsToFloat((int) (packed >> shift));
    }
}
