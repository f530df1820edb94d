package app.auth;

/** The key of the Job element. */
public final class JobKey implements Key {
    /**
     * The only instance; the constructor is private, so every lookup uses this object.
     */
    public static final JobKey KEY = new JobKey();

    private JobKey() {
    }
}
