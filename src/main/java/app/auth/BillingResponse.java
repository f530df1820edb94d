package app.auth;

/** A billing call's response code (0 is OK). */
public final class BillingResponse {
    public final int responseCode;

    /**
     * Stored as given; no code other than 0 is checked here.
     */
    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
