package app.auth;

/** Holds a saved-value converter (a Function1) as a plain object. */
public class ConverterHolder {
    /**
     * Untyped so any Function1 fits. Callers cast it back before invoking.
     */
    public final Object converter;

    public ConverterHolder(Object converter) {
        this.converter = converter;
    }
}
