package app.auth;

/** A list that can be changed. */
public interface ModifiableList {
}
