package app.auth;

/** Window insets of one type (system bars, ime, ...) with a name, and their current edges. */
public class SystemInsets {
    public final int type;
    public final String name;
    /**
     * Edges start at 0 and hold whatever was last written. The getters return them unchanged.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Each instance gets its own impl.
     */
    public InsetsImpl impl = new InsetsImpl();

    public SystemInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getLeftInset() {
        return left;
    }

    public int getTopInset() {
        return top;
    }

    public int getRightInset() {
        return right;
    }

    public int getBottomInset() {
        return bottom;
    }
}
