package app.auth;

/** Holds a saved-value converter. */
public class TypedConverter {
    public final Consumer converter;

    public TypedConverter(Consumer converter) {
        this.converter = converter;
    }
}
