// Stand-in for activity's minified scroll listener of the picture-in-picture hint: offers the view's visible rect.
package androidx.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.auth.TaskSource;

public final class b implements ViewTreeObserver.OnScrollChangedListener {
    public final TaskSource channel;
    public final View view;

    public b(TaskSource channel, View view) {
        this.channel = channel;
        this.view = view;
    }

    @Override
    public void onScrollChanged() {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        channel.offer(rect);
    }
}
