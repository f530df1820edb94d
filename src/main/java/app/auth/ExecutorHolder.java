package app.auth;

/** The app's shared background executor, made on first use. */
public final class ExecutorHolder {
    /**
     * volatile so that other threads see a fully built instance once it is published.
     */
    public static volatile BackgroundExecutor instance;
}
