package app.auth;

/** Result of an update still in progress. */
public final class PendingResult extends ResultBase {
}
