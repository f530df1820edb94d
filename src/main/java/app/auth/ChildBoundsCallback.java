package app.auth;

import android.view.View;

/** Child and parent edges along one axis, for bounds checks of a list's children. */
public interface ChildBoundsCallback {
    View getChildAt(int index);

    /**
     * Parent start and end are on the same axis as the child edges.
     */
    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
