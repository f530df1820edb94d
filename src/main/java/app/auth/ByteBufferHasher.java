/*
 * Collects primitive values and byte runs in a little-endian staging buffer and hands them to a
 * subclass in fixed-size chunks, with any leftover bytes passed as a tail. Subclasses supply
 * processChunk, processTail and makeHash. The put methods fill the buffer, flushIfFull passes
 * whole chunks to processChunk, and hash processes what remains and produces the result.
 */
package app.auth;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferHasher extends BaseHashBuilder {

    public final ByteBuffer buffer;
    public final int flushThreshold;
    public final int chunkSize;

    public ByteBufferHasher(int chunkSize) {
        Preconditions.checkArgument(chunkSize % chunkSize == 0);
        // Capacity is chunkSize + 7, so while fewer than chunkSize bytes are held at least 8 bytes
        // stay free and a long always fits.
        this.buffer = ByteBuffer.allocate(chunkSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.flushThreshold = chunkSize;
        this.chunkSize = chunkSize;
    }

    public abstract void processChunk(ByteBuffer buffer);

    public abstract void processTail(ByteBuffer buffer);

    public abstract HashCode makeHash();

    @Override
    public final HashBuilder putChar(char c) {
        this.buffer.putChar(c);
        this.flushIfFull();
        return this;
    }

    @Override
    public final HashBuilder putInt(int i) {
        this.buffer.putInt(i);
        this.flushIfFull();
        return this;
    }

    @Override
    public final HashBuilder putLong(long l) {
        this.buffer.putLong(l);
        this.flushIfFull();
        return this;
    }

    /**
     * Switches the buffer to reading, gives each whole chunk to processChunk and compacts the rest
     * back to the front. The loop ends only if processChunk advances the position.
     */
    public final void flushFullChunks() {
        ByteBuffer bb = this.buffer;
        bb.flip();
        while(bb.remaining() >= this.flushThreshold) {
            this.processChunk(bb);
        }
        bb.compact();
    }

    public final void flushIfFull() {
        // Fewer than 8 free bytes means at least chunkSize bytes are held. For example, with
        // chunkSize 16 the capacity is 23; after two longs only 7 bytes are free, so one 16-byte
        // chunk is flushed.
        if (this.buffer.remaining() < 8) {
            this.flushFullChunks();
        }
    }

    @Override
    public final HashBuilder putBytes(byte[] bytes, int offset, int length) {
        this.drainBuffer(ByteBuffer.wrap(bytes, offset, length).order(ByteOrder.LITTLE_ENDIAN));
        return this;
    }

    @Override
    public final HashBuilder putBuffer(ByteBuffer buffer) {
        ByteOrder byteOrder = buffer.order();

        try {
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            this.drainBuffer(buffer);
        } finally {
            // The caller's byte order is restored even if draining throws. Its position still
            // moves past the bytes consumed.
            buffer.order(byteOrder);
        }
        return this;
    }

    public final void drainBuffer(ByteBuffer other) {
        ByteBuffer bb;
        if (other.remaining() <= this.buffer.remaining()) {
            this.buffer.put(other);
            this.flushIfFull();
            return;
        }

        int toFill;
        // Tops the buffer up to exactly chunkSize bytes so that the next flush processes one whole
        // chunk and leaves the buffer empty.
        for(toFill = this.chunkSize - this.buffer.position(); toFill > 0; --toFill) {
            this.buffer.put(other.get());
        }

        this.flushFullChunks();

        // Further whole chunks are read straight from the caller's buffer. For example, with
        // chunkSize 16, 5 bytes held and 40 incoming: 11 complete the first chunk, 16 are
        // processed directly and 13 are kept.
        while (other.remaining() >= this.flushThreshold) {
            processChunk(other);
        }

        bb = this.buffer;
        // The leftover is shorter than chunkSize, so after the flush it fits and still leaves at
        // least 8 bytes free.
        bb.put(other);
    }

    @Override
    public final HashCode hash() {
        this.flushFullChunks();
        ByteBuffer buffer = this.buffer;
        buffer.flip();
        if (!(buffer.remaining() > 0)) {
            return this.makeHash();
        }
        // Bytes short of a full chunk go to processTail. Moving the position to the limit marks
        // them as consumed.
        this.processTail(buffer);
        buffer.position(buffer.limit());
        return this.makeHash();
    }

    @Override
    public final ValueSink putIntFluent(int i) {
        return this.putInt(i);
    }

    @Override
    public final ValueSink putLongFluent(long l) {
        return this.putLong(l);
    }
}
