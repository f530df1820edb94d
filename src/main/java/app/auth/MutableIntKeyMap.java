package app.auth;

/** An int-keyed map that starts with seven empty slots. */
public class MutableIntKeyMap extends IntKeyMap {
    public MutableIntKeyMap() {
        // keys and values must stay the same length as the slot count.
        keys = new int[7];
        values = new Object[7];
        // Every slot empty (0x80); the byte after the last slot is the 0xFF sentinel.
        metadata = new long[] {0xFF80808080808080L, 0x8080808080808080L};
    }
}
