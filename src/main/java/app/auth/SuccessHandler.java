package app.auth;

/** Handles a successful result. */
public interface SuccessHandler extends Consumer {
}
