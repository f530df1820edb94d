package app.auth;

import android.graphics.Typeface;

/** Told when a font's weight changes or its typeface has been retrieved. */
public abstract class FontCallback {
    public abstract void onFontWeightChanged(int weight);

    public abstract void onTypefaceApplied(Typeface typeface, boolean isForeignFont);
}
