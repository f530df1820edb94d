package app.auth;

import androidx.compose.ui.unit.LayoutDirection;

/** Places items of the given sizes along a row of the given size. */
public interface HorizontalArrangement {
    /**
     * Returns nothing; the result goes into outPlacements, which the caller supplies.
     */
    void arrange(int contentSize, int[] sizes, LayoutDirection layoutDirection, int[] outPlacements);
}
