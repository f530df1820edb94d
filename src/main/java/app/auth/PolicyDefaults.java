package app.auth;

/** The referential mutation policy: only the same instance is equivalent. */
public final class PolicyDefaults {
    /**
     * Equal but distinct objects count as a change; only the same reference does not.
     */
    public static final MutationPolicy REFERENTIAL_EQUALITY = (a, b) -> a == b;
}
