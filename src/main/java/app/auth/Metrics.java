package app.auth;

/** A scale value used when items are laid out. */
public class Metrics {
    /**
     * Starts at 0.0 until set; readers see whatever was last written.
     */
    public float value;
}
