/*
 * Function that renders content with a stored container color and typography token. invoke takes a
 * compose context and an Integer, computes flags, and hands them with the stored values to the
 * typography renderer, returning Unit.
 */
package app.auth;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import kotlin.jvm.functions.Function2;

public final class TypographyInvoker implements Function2 {
    public final Function2 content;
    public final long containerColor;
    public final TypographyKeyTokens typography;

    public TypographyInvoker(long containerColor, TypographyKeyTokens typography, Function2 content, int i) {
        this.containerColor = containerColor;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ComposeContext, so any other type throws
        // ClassCastException.
        ComposeContext composeContext = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        int flags = ComposeFlags.update(49);
        TypographyContent.render(this.containerColor, this.typography, this.content, composeContext, flags);
        return kotlin.Unit.INSTANCE;
    }
}
