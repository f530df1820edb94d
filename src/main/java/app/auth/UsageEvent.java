package app.auth;

/** The product usage an event is counted for. */
public final class UsageEvent {
    public int productId;
    /**
     * Encoded under the field name "origin", next to "productId".
     */
    public String origin;
}
