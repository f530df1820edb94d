/*
 * Builds a lookup table from AwaitTouchSlop enum ordinals to small switch case numbers, sized by
 * the enum's value count. Only NotInitialized is mapped, to 1, so all other slots stay 0. If that
 * constant is missing at runtime, the NoSuchFieldError is swallowed and its slot stays 0.
 */
package app.auth;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector;

public abstract class DragDetectionStateMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] is = new int[IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop.values().length];
        try {
            is[IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop = is;
    }
}
