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
     * In this constructor the action goes into `extra` and the value into `payload`, the reverse
     * of the other constructor's order.
     */
    public DeferredAction(PendingValue action, Object complete) {
        this.kind = 0;
        this.extra = action;
        this.payload = complete;
    }

    public DeferredAction(Object controller, Cloneable lpArgs, int lpParamFlags) {
        this.kind = lpParamFlags;
        this.payload = controller;
        this.extra = lpArgs;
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
            // Any kind other than 0 or 1 is treated as a list of pending moves.
            default:
                MoveAnimator changeInfo = (MoveAnimator) this.payload;
                ArrayList moves = (ArrayList) this.extra;
                for (Object move : moves) {
                    MoveRecord move2 = (MoveRecord) move;
                    RecyclerView.ViewHolder holder = move2.holder;
                    int fromX = move2.fromX;
                    int fromY = move2.fromY;
                    int toX = move2.toX;
                    int toY = move2.toY;
                    View view = holder.itemView;
                    final int deltaX = toX - fromX;
                    final int deltaY = toY - fromY;
                    // Translation is reset only on the axes that actually move.
                    if (deltaX != 0) view.animate().translationX(0);
                    if (deltaY != 0) view.animate().translationY(0);
                    final ViewPropertyAnimator animation = view.animate();
                    // The holder is tracked as animating before its animation starts.
                    changeInfo.moveAnimations.add(holder);
                    animation.setDuration(changeInfo.moveDuration)
                            .setListener(new MoveAnimationListener(changeInfo, holder, deltaX, view, deltaY, animation))
                            .start();
                }
                // Once every move is scheduled, the batch is emptied and dropped from movesList,
                // so it cannot run a second time.
                moves.clear();
                changeInfo.movesList.remove(moves);

                return;
        }
    }
}
