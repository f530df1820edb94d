package app.auth;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import kotlin.jvm.functions.Function2;

/** Composes content with a content colour and text style provided, then restores the outer ones. */
public final class TypographyContent {
    public static void render(long contentColor, TypographyKeyTokens textStyle, Function2 content, ComposeContext context, int flags) {
        long outerColor = context.contentColor;
        TypographyKeyTokens outerStyle = context.textStyle;
        context.contentColor = contentColor;
        context.textStyle = textStyle;
        try {
            // Shifts the caller's flags right by 6 and keeps only the bits of mask 14 for the
            // content's call.
            content.invoke(context, (flags >> 6) & 14);
        } finally {
            // Runs in finally, so the outer colour and style come back even if content throws.
            context.contentColor = outerColor;
            context.textStyle = outerStyle;
        }
    }
}
