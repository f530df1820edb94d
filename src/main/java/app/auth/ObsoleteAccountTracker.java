package app.auth;

import android.view.View;
import android.widget.ListView;

import com.ttxapps.onesyncv2.R;

import java.util.Set;

/** Shows the "sign in again" marker on the account rows whose positions are obsolete. */
public final class ObsoleteAccountTracker {
    public static void update(ListView list, Set<Integer> obsolete) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child i shows the adapter position firstVisiblePosition + i. With the first visible
            // row at 5, child 0 is position 5.
            boolean marked = obsolete.contains(list.getFirstVisiblePosition() + i);
            // Every visible row is set one way or the other, so a reused row loses a stale marker.
            list.getChildAt(i).findViewById(R.id.obsoleteMarker).setVisibility(marked ? View.VISIBLE : View.GONE);
        }
    }
}
