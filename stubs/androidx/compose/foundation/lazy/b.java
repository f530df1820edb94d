// Stand-in for compose foundation's minified lazy list state: the first visible item and its scroll
// offset, read through its scroll position h() (n is the item's index).
package androidx.compose.foundation.lazy;

public final class b {
    private final Position position;

    public b(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        position = new Position(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public Position h() {
        return position;
    }

    /** A scroll position: the first visible item's index n and its scroll offset o. */
    public static final class Position {
        public final int n;
        public final int o;

        Position(int n, int o) {
            this.n = n;
            this.o = o;
        }
    }
}
