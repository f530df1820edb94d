package app.auth;

/** Tells how far to scroll to bring an item of a size at an offset into a container. */
public interface ScrollDistanceSpec {
    /**
     * Returns the distance to scroll; offset, size and containerSize share one unit.
     */
    float calculateScrollDistance(float offset, float size, float containerSize);
}
