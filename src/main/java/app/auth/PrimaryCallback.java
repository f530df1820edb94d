package app.auth;

/** The first of the two callbacks a combined callback joins. */
public interface PrimaryCallback {
}
