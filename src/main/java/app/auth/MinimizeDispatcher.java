package app.auth;

/** Hands a minimized screen's state to its callback. */
public class MinimizeDispatcher {
    public final MinimizeCallback callback;

    public MinimizeDispatcher(MinimizeCallback callback) {
        // One callback per dispatcher, fixed for its lifetime.
        this.callback = callback;
    }
}
