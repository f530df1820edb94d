/*
 * Assigns transition names to two parallel sets of views when run, pairing the view at index i
 * with the name at the same index in its list. Each of the four lists must hold at least count
 * entries, or get throws IndexOutOfBoundsException; a count of 0 or less changes nothing.
 */
package app.auth;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameSetter implements Runnable {
    public final int count;
    public final ArrayList firstViews;
    public final ArrayList firstNames;
    public final ArrayList secondViews;
    public final ArrayList secondNames;

    public TransitionNameSetter(int count, ArrayList firstViews, ArrayList firstNames, ArrayList secondViews, ArrayList secondNames) {
        this.count = count;
        this.firstViews = firstViews;
        this.firstNames = firstNames;
        this.secondViews = secondViews;
        this.secondNames = secondNames;
    }

    @Override
    public final void run() {
        for (int i = 0; i < this.count; i++) {
            View view = (View) this.firstViews.get(i);
            String name = (String) this.firstNames.get(i);
            WeakHashMap weakHashMap = ViewCompatState.viewMap;
            ViewCompat.setTransitionName(view, name);
            ViewCompat.setTransitionName((View) this.secondViews.get(i), (String) this.secondNames.get(i));
        }
    }
}
