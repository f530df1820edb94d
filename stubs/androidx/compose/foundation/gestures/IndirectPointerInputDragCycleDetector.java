// Stand-in for foundation's indirect-pointer drag detector (newer than foundation 1.7.5): its drag detection states.
package androidx.compose.foundation.gestures;

public final class IndirectPointerInputDragCycleDetector {
    /** States of one drag cycle. */
    public abstract static class DragDetectionState {
        /** Waiting for a pointer to go down. */
        public static final class AwaitDown extends DragDetectionState {
            /** Whether touch slop must be passed after the down; not yet known at first. */
            public enum AwaitTouchSlop { Yes, No, NotInitialized }
        }
    }
}
