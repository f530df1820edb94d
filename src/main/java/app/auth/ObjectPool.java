package app.auth;

/** A pool of reusable objects with a fixed number of places. */
public final class ObjectPool {
    public final Object[] items;

    public ObjectPool(int maxSize) {
        // The number of places is fixed here. Zero gives a pool with no places, and a negative
        // size throws.
        items = new Object[maxSize];
    }
}
