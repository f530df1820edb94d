package app.auth;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/** Text style and size that are applied to a paint together with a retrieved typeface. */
public class TextAppearanceSpec {
    public int textStyle;
    public float textSize;

    public void updatePaint(Context context, TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        // Bold or italic the typeface lacks is faked on the paint.
        int fake = textStyle & ~typeface.getStyle();
        // E.g. BOLD_ITALIC on an italic typeface fakes only bold.
        paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        // A negative skew slants glyphs rightward to fake italic.
        paint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0f);
        paint.setTextSize(textSize);
    }
}
