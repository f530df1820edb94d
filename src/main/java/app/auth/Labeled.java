package app.auth;

/** A type that carries a label. */
public interface Labeled {
}
