package app.auth;

/** The second of the two callbacks a combined callback joins. */
public interface SecondaryCallback {
}
