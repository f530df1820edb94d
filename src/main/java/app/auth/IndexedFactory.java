package app.auth;

/** A fixed number of slots, by index, for created objects. */
public class IndexedFactory {
    public final Object[] slots;

    public IndexedFactory(int size) {
        // Every slot starts null; a negative size throws NegativeArraySizeException.
        slots = new Object[size];
    }
}
