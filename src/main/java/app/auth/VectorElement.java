package app.auth;

/** An element of a vector image. */
public abstract class VectorElement {
}
