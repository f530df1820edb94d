// Stand-in for foundation's minified lazy list state: first visible item and its scroll offset,
// also read through its scroll position h() (n is the item's index).
package androidx.compose.foundation.lazy;

public class b {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public b(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public Position h() {
        return new Position(firstVisibleItemIndex);
    }

    /** A scroll position: the first visible item's index n. */
    public static final class Position {
        public final int n;

        Position(int n) {
            this.n = n;
        }
    }
}
