package app.auth;

import android.graphics.Typeface;

/** Told when a font is applied or its weight changes. */
public abstract class FontCallback {
    /**
     * Receives the new weight. No range is enforced here.
     */
    public abstract void onFontWeightChanged(int weight);

    public abstract void onTypefaceApplied(Typeface typeface, boolean isForeignFont);
}
