package app.auth;

/** A view that flings on a velocity and tells its scroll factor. */
public interface FlingTarget {
    /**
     * Starts a fling at the given velocity. stopFling ends it.
     */
    boolean onFling(float velocity);

    float getScrollFactor();

    void stopFling();
}
