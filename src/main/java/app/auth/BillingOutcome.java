package app.auth;

/** Outcome of a billing request. */
public final class BillingOutcome {
}
