package app.auth;

import java.util.Iterator;

/** Errors about the elements an iterator still has. */
public final class IteratorErrors {
    /** An error naming the iterator's next element, which should not be there. */
    public static IllegalStateException nextAsError(Iterator iterator) {
        // Calls next, so the iterator advances; with no next element, next throws instead.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
