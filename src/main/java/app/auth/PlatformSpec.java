package app.auth;

/** Platform part of a text style: whether font padding is included. */
public class PlatformSpec {
    /**
     * True keeps the font's extra top and bottom padding in layout.
     */
    public final boolean includeFontPadding;

    public PlatformSpec(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
