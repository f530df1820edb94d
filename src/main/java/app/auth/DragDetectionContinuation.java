/*
 * Extends ContinuationBase with two mutable fields: a pending-drag flag and touch-slop state.
 */
package app.auth;

import androidx.compose.foundation.gestures.DragDetectionState;

public final class DragDetectionContinuation extends ContinuationBase {
	public boolean pendingDrag;
	public DragDetectionState.AwaitDown.AwaitTouchSlop awaitTouchSlop;

}
