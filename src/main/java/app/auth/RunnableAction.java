package app.auth;

/** An action run on its own. */
public interface RunnableAction extends Runnable {
}
