// Stand-in for activity's minified layout listener of the picture-in-picture hint: offers the view's new visible rect.
package androidx.activity;

import android.graphics.Rect;
import android.view.View;

import app.auth.TaskSource;

public final class a implements View.OnLayoutChangeListener {
    public final TaskSource channel;

    public a(TaskSource channel) {
        this.channel = channel;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            channel.offer(rect);
        }
    }
}
