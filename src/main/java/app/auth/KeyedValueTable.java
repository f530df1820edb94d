package app.auth;

import java.util.Arrays;

/** Values under sorted long keys; a new key gives a new table, so readers need no lock. */
public final class KeyedValueTable {
    public final long[] keys;
    public final Object[] values;

    public KeyedValueTable(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The key's index, or a negative number when it has no entry. */
    public int indexOfKey(long key) {
        // keys must be sorted ascending; a miss gives -(insertion point) - 1, as binarySearch
        // does.
        return Arrays.binarySearch(keys, key);
    }

    /** A copy with an entry for a key that has none yet. */
    public KeyedValueTable copyWith(long key, Object value) {
        // Only for a missing key: keys [2, 5] and key 3 give -2, so at = 1.
        int at = -indexOfKey(key) - 1;
        int size = keys.length;
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(values, 0, newValues, 0, at);
        System.arraycopy(keys, at, newKeys, at + 1, size - at);
        System.arraycopy(values, at, newValues, at + 1, size - at);
        newKeys[at] = key;
        newValues[at] = value;
        return new KeyedValueTable(newKeys, newValues);
    }
}
