package app.auth;

/** A sign-in command against the API client; execute gives its result. */
public abstract class BaseCommand {
    public final String label;

    protected BaseCommand(AuthParameters parameters, SignInApiClient client, String label) {
        // parameters and client are not kept; only the label is stored.
        this.label = label;
    }

    public abstract Object execute() throws Exception;
}
