package app.auth;

/** Changed-flags of composable calls. */
public final class ComposeFlags {
    private static final int LOW_BITS = 0b0010010010010010010010010010010;
    private static final int HIGH_BITS = LOW_BITS << 1;

    /** Turns a caller's changed flags into the flags for a call it makes: a "different" bit becomes "same". */
    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        // Bits outside both masks pass through; each high bit sets the low bit below it and
        // survives only where that low bit was set.
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
