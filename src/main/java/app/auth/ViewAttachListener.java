/*
 * On attach, reports the anchor view's visible rectangle in root coordinates to the callback and
 * starts listening for scroll and layout changes. On detach, those listeners are removed, so each
 * attach/detach pair adds and removes them once.
 */
package app.auth;

import android.graphics.Rect;
import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
	public final TaskCompletionSource callback;
	public final View anchorView;
	public final androidx.activity.b scrollListener;
	public final androidx.activity.a layoutListener;

	public ViewAttachListener(TaskCompletionSource callback, View anchorView, androidx.activity.b scrollListener, androidx.activity.a layoutListener) {
		this.callback = callback;
		this.anchorView = anchorView;
		this.scrollListener = scrollListener;
		this.layoutListener = layoutListener;
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		Rect rect = new Rect();
		this.anchorView.getGlobalVisibleRect(rect);
		((TaskSource) this.callback).offer(rect);
		this.anchorView.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
		this.anchorView.addOnLayoutChangeListener(this.layoutListener);
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
		// Removal targets the view passed in, which matches the listeners added in
		// onViewAttachedToWindow only when this listener is registered on anchorView.
		view.getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
		view.removeOnLayoutChangeListener(this.layoutListener);
	}
}
