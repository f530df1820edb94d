package app.auth;

/** Decides whether two state values count as the same, so a write is no change. */
public interface MutationPolicy {
    /**
     * True makes a write of b over a count as no change.
     */
    boolean equivalent(Object a, Object b);
}
