package app.auth;

/** A slant with whether glyphs are placed at subpixel positions. */
public class FontSlantSpec {
    public final int slant;
    public final boolean subpixel;

    /**
     * Both are stored as given. The slant's range is not checked.
     */
    public FontSlantSpec(int slant, boolean subpixel) {
        this.slant = slant;
        this.subpixel = subpixel;
    }
}
