package app.auth;

/** A function run on the event store's database or a cursor. */
public interface StoreFunction {
    /**
     * Implementations cast the argument to the database or cursor they expect.
     */
    Object apply(Object arg);
}
