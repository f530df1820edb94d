package app.auth;

/** The never-equal mutation policy: every write counts. */
public final class PolicyRegistry {
    /**
     * Always false, so even writing the same value counts as a change.
     */
    public static final MutationPolicy NEVER_EQUAL = (a, b) -> false;
}
