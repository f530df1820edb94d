// Stand-in for foundation's drag detection states (package-private where served): whether touch slop is awaited after a down.
package androidx.compose.foundation.gestures;

public abstract class DragDetectionState {
    /** Waiting for a pointer to go down. */
    public static final class AwaitDown extends DragDetectionState {
        /** Whether touch slop must be passed after the down; not yet known at first. */
        public enum AwaitTouchSlop { Yes, No, NotInitialized }
    }
}
