package app.auth;

/** Open-addressing map of int keys: one control byte per slot in metadata, high bit set when empty or deleted. */
public abstract class IntKeyMap {
    public int[] keys;
    public Object[] values;
    /**
     * Each long packs eight control bytes, one per slot of keys and values.
     */
    public long[] metadata;
}
