// Stand-in for foundation's minified lazy list state: first visible item and its scroll offset.
package androidx.compose.foundation.lazy;

public class b {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public b(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
