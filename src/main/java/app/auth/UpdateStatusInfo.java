package app.auth;

/** Status of an app update with its error code. */
public final class UpdateStatusInfo {
    public final int status;
    public final int errorCode;

    /**
     * Both codes are stored as given, and nothing checks them against each other.
     */
    public UpdateStatusInfo(int status, int errorCode) {
        this.status = status;
        this.errorCode = errorCode;
    }
}
