package app.auth;

/** Something that can be cleared. */
public interface Clearable {
    void clear();
}
