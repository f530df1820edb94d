package app.auth;

import androidx.core.view.WindowInsetsCompat;

/** Window insets of one type mask, with a name; impl holds the insets last applied. */
public class SystemInsets extends InsetsSnapshot {
    public final int type;
    public final String name;
    public InsetsImpl impl = new InsetsImpl(WindowInsetsCompat.CONSUMED);

    public SystemInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getLeftInset() {
        return impl.insets.getInsets(type).left;
    }

    public int getTopInset() {
        return impl.insets.getInsets(type).top;
    }

    public int getRightInset() {
        return impl.insets.getInsets(type).right;
    }

    public int getBottomInset() {
        return impl.insets.getInsets(type).bottom;
    }
}
