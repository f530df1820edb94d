package app.auth;

/** A value a converter casts to. */
public interface ConvertedValue {
}
