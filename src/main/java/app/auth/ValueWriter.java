package app.auth;

/** Where a parameter writer puts the values it is given. */
public interface ValueWriter {
}
