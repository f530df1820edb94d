package app.auth;

import android.graphics.Typeface;

/** Creates platform typefaces for a weight and style. */
public interface TypefaceFactory {
    Typeface createDefault(FontWeightValue fontWeight, int fontStyle);

    /**
     * Works the same as createDefault, but for a named family.
     */
    Typeface createNamed(NamedFontFamily fontFamily, FontWeightValue fontWeight, int fontStyle);
}
