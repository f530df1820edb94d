package app.auth;

/** Work run in the background. */
public interface BackgroundTask extends Runnable {
}
