package app.auth;

/** Base of buffers with a capacity. */
public abstract class BufferBase {
    /**
     * Fixed at construction; zero or negative values are not rejected here.
     */
    public final int capacity;

    public BufferBase(int capacity) {
        this.capacity = capacity;
    }
}
