package app.auth;

import java.util.Iterator;

/** An IterableWrapper that iterates the iterable it was given. */
public final class WrappedIterable extends IterableWrapper {
    public final Iterable iterable;

    public WrappedIterable(Iterable source, Iterable iterable) {
        super(source);
        this.iterable = iterable;
    }

    @Override
    public Iterator iterator() {
        // Iterates iterable, not the source handed to the base class.
        return iterable.iterator();
    }
}
