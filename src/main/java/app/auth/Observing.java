package app.auth;

/** A node that observes reads of state. */
public interface Observing {
}
