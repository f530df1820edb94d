package app.auth;

/** A text spec mode; DEFAULT is mode 0. */
public class DebugSpec {
    /**
     * Shared mode-0 instance, so callers need not allocate one.
     */
    public static final DebugSpec DEFAULT = new DebugSpec(0);
    public final int mode;

    public DebugSpec(int mode) {
        this.mode = mode;
    }
}
