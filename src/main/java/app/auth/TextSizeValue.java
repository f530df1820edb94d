package app.auth;

/** A text size packed with its unit. */
public class TextSizeValue {
    /**
     * One shared copy is kept, because each values() call makes a new array.
     */
    public static final TextSizeUnit[] UNITS = TextSizeUnit.values();
    public final long value;

    public TextSizeValue(long value) {
        this.value = value;
    }
}
