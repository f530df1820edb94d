package app.auth;

/** The platform side of window insets: whether they were consumed. */
public class InsetsImpl {
    /**
     * Starts false until set; isConsumed only reads it.
     */
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
