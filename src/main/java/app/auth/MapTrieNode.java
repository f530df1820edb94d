package app.auth;

/** A node of a hash trie: key/value pairs for the bits of dataMap, then child nodes. */
public final class MapTrieNode {
    /**
     * The empty node: no data bits set and nothing in the buffer.
     */
    public static final MapTrieNode EMPTY = new MapTrieNode(0, new Object[0]);
    public final int dataMap;
    public final Object[] buffer;

    public MapTrieNode(int dataMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.buffer = buffer;
    }
}
