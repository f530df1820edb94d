package app.auth;

/** Window insets as a view received them. */
public class InsetsSnapshot {
}
