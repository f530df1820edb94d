/*
 * Feeds chars, ints, longs, byte ranges and buffers into a hash; each put returns the builder for
 * chaining, and hash() gives the result.
 */
package app.auth;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;

/** Collects values and bytes into a hash. */
public interface HashBuilder extends ValueSink {
    HashBuilder putChar(char c);

    HashBuilder putInt(int i);

    HashBuilder putLong(long l);

    HashBuilder putBytes(byte[] bytes, int offset, int length);

    HashBuilder putBuffer(ByteBuffer buffer);

    HashCode hash();
}
