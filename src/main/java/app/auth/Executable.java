package app.auth;

/**
 * An action without arguments or result.
 */
public interface Executable {

    /**
     * Runs the action once.
     */
    void execute();
}
