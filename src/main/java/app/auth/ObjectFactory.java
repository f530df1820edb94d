package app.auth;

/** A factory's create call. */
public interface ObjectFactory {
    /**
     * Gives the object to hand out; the interface does not promise a new one.
     */
    Object create();
}
