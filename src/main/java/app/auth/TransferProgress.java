package app.auth;

/** Progress of a transfer: bytes done and the total (0 when unknown). */
public final class TransferProgress {
    public long currentProgress;
    /**
     * 0 means the total is unknown, so check it before dividing for a percentage.
     */
    public long maxProgress;
}
