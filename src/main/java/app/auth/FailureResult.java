package app.auth;

/** Result of an update that failed; the install manager can retry it. */
public final class FailureResult extends ResultBase {
    public final InstallManager manager;

    /**
     * The manager is kept so the failed update can be retried through it.
     */
    public FailureResult(InstallManager manager) {
        this.manager = manager;
    }
}
