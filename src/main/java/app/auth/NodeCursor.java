package app.auth;

/** Position in one trie node's buffer; next() gives the key and steps over its value. */
public final class NodeCursor {
    public Object[] buffer;
    public int dataSize;
    public int index;

    public void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public Object next() {
        Object key = buffer[index];
        // Keys and values alternate, so a step of 2 skips the value. Nothing checks index against
        // dataSize here.
        index += 2;
        return key;
    }
}
