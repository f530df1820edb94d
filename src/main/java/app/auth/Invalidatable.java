package app.auth;

/** A node that can be invalidated. */
public interface Invalidatable {
}
