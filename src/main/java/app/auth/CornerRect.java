package app.auth;

/** A rectangle with rounded corners, given by its edges. */
public class CornerRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Edges are given as left, top, right, bottom. Their order is not checked.
     */
    public CornerRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
