package app.auth;

/** A node that can be attached to a tree. */
public interface Attachable {
}
