package app.auth;

/** An entry of defaults. */
public class DefaultEntry {
    public final int value;

    /**
     * The value is stored as given, with no range check.
     */
    public DefaultEntry(int value) {
        this.value = value;
    }
}
