/*
 * Orders map entries by their keys alone using the given comparator, so values never affect the
 * order.
 */
package app.auth;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class KeyComparator implements Comparator {
    public final Comparator delegate;

    public KeyComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        Map.Entry firstEntry = (Map.Entry) first;
        Map.Entry secondEntry = (Map.Entry) second;
        // A null entry throws NullPointerException here; null keys are left to the delegate.
        Objects.requireNonNull(firstEntry);
        Objects.requireNonNull(secondEntry);
        Object firstKey = firstEntry.getKey();
        Object secondKey = secondEntry.getKey();
        return this.delegate.compare(firstKey, secondKey);
    }
}
