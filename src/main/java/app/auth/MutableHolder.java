package app.auth;

/** Holds one value that can change. */
public class MutableHolder {
    /**
     * Starts null; any code holding the object can change it.
     */
    public Object value;
}
