package app.auth;

/** A sign-in command ended with the server's coded message. */
public final class CodedErrorResult implements CommandResult {
    /**
     * The server's code as given; none are checked here.
     */
    public final String code;
    public final String message;

    public CodedErrorResult(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
