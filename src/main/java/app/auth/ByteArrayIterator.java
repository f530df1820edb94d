/*
 * Iterates over a byte array, returning each byte wrapped as an UnsignedByte, and rejects removal.
 */
package app.auth;

import java.util.Iterator;

public final class ByteArrayIterator implements Iterator, ReadOnlyMarker {
    public final byte[] bytes;
    /**
     * Index of the next byte to return; it starts at 0 and equals bytes.length once the iterator
     * is exhausted.
     */
    public int position;

    public ByteArrayIterator(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.bytes.length;
    }

    @Override
    public final Object next() {
        int position = this.position;
        byte[] array = this.bytes;
        // Reading past the end passes the current position to Failures.indexOutOfBounds instead of
        // touching the array.
        if (position >= array.length) {
            Failures.indexOutOfBounds(String.valueOf(this.position));
            return null;
        }
        this.position = position + 1;
        byte b = array[position];
        return new UnsignedByte(b);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
