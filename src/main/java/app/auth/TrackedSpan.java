package app.auth;

/** A span that text deletion around the cursor removes whole. */
public class TrackedSpan {
}
