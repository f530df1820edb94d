/*
 * Maps each Orientation ordinal to a switch label: 1 for Vertical, 2 for Horizontal, 0 for any
 * other slot. Each assignment is guarded, so a missing constant just leaves its slot at 0.
 */
package app.auth;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] map = new int[Orientation.values().length];
        try {
            map[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = map;
    }
}
