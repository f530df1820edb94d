package app.auth;

/** Takes a value with its index. */
public interface IndexedConsumer {
    /**
     * value may be of any type; index is its position.
     */
    void accept(int index, Object value);
}
