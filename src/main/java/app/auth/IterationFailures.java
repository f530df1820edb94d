package app.auth;

import java.util.NoSuchElementException;

/** Failure of an iterator that has no more elements. */
public final class IterationFailures {
    private IterationFailures() {
    }

    /**
     * Always throws; it never returns normally.
     */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
