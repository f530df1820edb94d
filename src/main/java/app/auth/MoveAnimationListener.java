/*
 * Listener for one holder's move animation inside a MoveAnimator. A cancel zeroes translation only
 * on the axes that moved; the end, which also follows a cancel, detaches this listener and drops
 * the holder from moveAnimations.
 */
package app.auth;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** Ends one item's move: a cancel resets the moved axes, the end stops tracking the holder. */
public final class MoveAnimationListener extends AnimatorListenerAdapter {
    public final MoveAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    public MoveAnimationListener(MoveAnimator animator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        // An axis with zero delta was never translated, so it is left alone; with deltaX 0 and
        // deltaY 40, only translationY resets.
        if (deltaX != 0) {
            view.setTranslationX(0);
        }
        if (deltaY != 0) {
            view.setTranslationY(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator a) {
        // The view's property animator is reused, so clearing the listener keeps later animations
        // from calling back here.
        animation.setListener(null);
        animator.moveAnimations.remove(holder);
    }
}
