package app.auth;

/** A value a text formatter prints. */
public interface FormatValue {
}
