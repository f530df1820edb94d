/*
 * A runnable whose work is chosen by kind. Kind 0 stores the payload into a pending value, and
 * kind 1 passes the bundle to a minimize dispatcher's callback. Any other kind starts move
 * animations for a batch of recorded moves.
 */
package app.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object extra;

    /**
     * Always kind 0; the pending value is kept in extra and the value to store is kept in payload.
     */
    public DeferredAction(PendingValue action, Object value) {
        this.kind = 0;
        this.extra = action;
        this.payload = value;
    }

    public DeferredAction(Object payload, Cloneable extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PendingValue) this.extra).value = this.payload;

                return;
            case 1:
                ((MinimizeDispatcher) this.payload).callback.onMinimized((Bundle) extra);

                return;
            default:
                MoveAnimator animator = (MoveAnimator) this.payload;
                ArrayList moves = (ArrayList) this.extra;
                for (Object move : moves) {
                    MoveRecord record = (MoveRecord) move;
                    RecyclerView.ViewHolder holder = record.holder;
                    int fromX = record.fromX;
                    int fromY = record.fromY;
                    int toX = record.toX;
                    int toY = record.toY;
                    View view = holder.itemView;
                    final int deltaX = toX - fromX;
                    final int deltaY = toY - fromY;
                    // Only the axes that actually moved are animated back to zero translation; for
                    // example fromX 10 and toX 10 give deltaX 0, so X is left untouched.
                    if (deltaX != 0) view.animate().translationX(0);
                    if (deltaY != 0) view.animate().translationY(0);
                    final ViewPropertyAnimator animation = view.animate();
                    animator.moveAnimations.add(holder);
                    animation.setDuration(animator.moveDuration)
                            .setListener(new MoveAnimationListener(animator, holder, deltaX, view, deltaY, animation))
                            .start();
                }
                // The batch is emptied and dropped from movesList only after every move in it has
                // had its animation started.
                moves.clear();
                animator.movesList.remove(moves);

                return;
        }
    }
}
