/*
 * BufferBase whose capacity is fixed at construction, with nothing added.
 */
package app.auth;

public final class FixedCapacityBuffer extends BufferBase {
    public FixedCapacityBuffer(int capacity) {
        super(capacity);
    }
}
