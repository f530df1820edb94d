/*
 * Holds four inset edges in pixels, set once by the constructor and read through public final
 * fields.
 */
package app.auth;

/** Fixed inset edges in pixels. */
public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
