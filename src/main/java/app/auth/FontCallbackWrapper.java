/*
 * FontCallback that updates a TextPaint when a typeface is applied and forwards both kinds of
 * event to the wrapped callback.
 */
package app.auth;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends FontCallback {
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceSpec fontProvider;
    public final FontCallback delegate;

    @Override
    public final void onFontWeightChanged(int weight) {
        // Weight changes pass straight through without touching the paint.
        this.delegate.onFontWeightChanged(weight);
    }

    @Override
    public final void onTypefaceApplied(Typeface typeface, boolean isForeignFont) {
        TextAppearanceSpec fontProvider = this.fontProvider;
        Context context = this.context;
        TextPaint paint = this.paint;
        // The paint is updated before the delegate is told, so the delegate already sees the new
        // typeface on it.
        fontProvider.updatePaint(context, paint, typeface);
        this.delegate.onTypefaceApplied(typeface, isForeignFont);
    }

    public FontCallbackWrapper(TextAppearanceSpec fontProvider, Context context, TextPaint textPaint, FontCallback delegate) {
        this.fontProvider = fontProvider;
        this.context = context;
        this.paint = textPaint;
        this.delegate = delegate;
    }
}
