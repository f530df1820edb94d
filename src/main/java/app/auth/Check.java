package app.auth;

import java.util.NoSuchElementException;

/** Failure of an iterator read past its end. */
public final class Check {
    private Check() {
    }

    /**
     * Never returns; the exception carries no message.
     */
    public static void fail() {
        throw new NoSuchElementException();
    }
}
