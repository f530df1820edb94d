package app.auth;

import com.google.common.base.Optional;

import java.util.Iterator;

/**
 * Base for {@link Iterable} wrappers that either delegate to a source
 * iterable or provide their own iterator.
 */
public abstract class IterableWrapper implements Iterable {

    /**
     * Absent when a subclass supplies its own iterator; toString then iterates this object.
     */
    public final Optional source;

    public IterableWrapper() {
        this.source = Optional.absent();
    }

    public IterableWrapper(Iterable source) {
        this.source = Optional.of(source);
    }

    /**
     * Returns {@code source} itself if it already is an {@link IterableWrapper},
     * otherwise a wrapper around it.
     */
    public static IterableWrapper from(final Iterable source) {
        // Reuses an existing wrapper, so wrapping twice does not nest.
        return (source instanceof IterableWrapper)
                ? (IterableWrapper) source
                : new WrappedIterable(source, source);
    }


    @Override
    public final String toString() {
        // Iterates the source when present, otherwise this wrapper; the output looks like "[a,
        // b]", and "[]" when empty.
        final Iterator iterator = ((Iterable) source.or(this)).iterator();
        final StringBuilder builder = new StringBuilder("[");
        boolean firstElement = true;
        while (iterator.hasNext()) {
            if (!firstElement) {
                builder.append(", ");
            }
            firstElement = false;
            builder.append(iterator.next());
        }
        return builder.append(']').toString();
    }
}
