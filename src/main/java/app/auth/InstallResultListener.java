package app.auth;

/** Told the result code of a profile install, with its data (a Throwable for errors). */
public interface InstallResultListener {
    /**
     * data's type depends on code; for an error it is a Throwable.
     */
    void onResultReceived(int code, Object data);
}
