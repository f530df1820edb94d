package app.auth;

/** Holds a saved-value converter (a Consumer) as a plain object. */
public class ConverterHolder {
    public final Object converter;

    public ConverterHolder(Object converter) {
        this.converter = converter;
    }
}
