package app.auth;

import android.graphics.Typeface;

/** Maps a font weight and style to an Android typeface style: bold from weight 600, italic for style 1. */
public final class TypefaceStyles {
    public static int styleFor(FontWeightValue fontWeight, int fontStyle) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = fontStyle == 1;
        // E.g. weight 700 with style 1 gives BOLD_ITALIC, and weight 500 with style 0 gives
        // NORMAL.
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
