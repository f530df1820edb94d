package app.auth;

import androidx.compose.material3.tokens.TypographyKeyTokens;

/** Context that content is composed in: the content colour and text style provided to it. */
public class ComposeContext {
    /**
     * A long, not an int: it holds a packed Compose colour.
     */
    public long contentColor;
    public TypographyKeyTokens textStyle;
}
