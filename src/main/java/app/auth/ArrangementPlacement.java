package app.auth;

/** Places sizes one after another from the start or packed at the end of a row. */
public final class ArrangementPlacement {
    private ArrangementPlacement() {
    }

    /** Packs the sizes against the end: the first position is contentSize minus their sum. */
    public static void placeAtEnd(int contentSize, int[] sizes, int[] out, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Example: contentSize 100, sizes {20, 30} give positions 50 and 70; a sum above
        // contentSize starts below 0.
        place(contentSize - consumed, sizes, out, reverse);
    }

    /** Places the sizes from 0; reverse walks them from the last to the first. */
    public static void placeAtStart(int[] sizes, int[] out, boolean reverse) {
        place(0, sizes, out, reverse);
    }

    private static void place(int position, int[] sizes, int[] out, boolean reverse) {
        for (int n = 0; n < sizes.length; n++) {
            // Reverse fills from the last size: sizes {20, 30} from 0 give out {30, 0}.
            int i = reverse ? sizes.length - 1 - n : n;
            // out must be at least as long as sizes.
            out[i] = position;
            position += sizes[i];
        }
    }
}
