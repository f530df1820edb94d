package app.auth;

/** A composition local: the key a composer's provided value is read by. */
public class LocalKey {
    public final String name;

    public LocalKey(String name) {
        // name is kept as given; null is not rejected.
        this.name = name;
    }
}
