package app.auth;

/** An origin with its optional detail. */
public class OriginSpec {
    public final String origin;
    /**
     * Null when the origin has no detail; the origin itself is not checked.
     */
    public final OriginDetail detail;

    public OriginSpec(String origin, OriginDetail detail) {
        this.origin = origin;
        this.detail = detail;
    }
}
