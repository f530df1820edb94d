/*
 * Holds a static int constant that the static initializer sets to 0.
 */
package app.auth;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyDefaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        TypographyKeyTokens bodyLarge = TypographyKeyTokens.BodyLarge;
    }
}
