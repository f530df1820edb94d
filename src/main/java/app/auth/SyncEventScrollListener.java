package app.auth;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ttxapps.autosync.syncevent.SyncEventFragment;

/**
 * Reacts to insertions into the sync event list.
 */
public final class SyncEventScrollListener extends AdapterChangeObserver {
    public final SyncEventFragment fragment;

    public SyncEventScrollListener(SyncEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        SyncEventFragment fragment = this.fragment;
        // When not following new events, each insert cancels the pending job if it is still
        // active.
        if (!fragment.followNewEvents && fragment.pendingJob.isActive()) {
            fragment.pendingJob.cancel(null);
        }

        // Keep the list pinned to the top when new events arrive there
        if (fragment.followNewEvents && positionStart == 0) {
            LinearLayoutManager layoutManager = fragment.layoutManager;
            if (layoutManager != null) {
                View firstVisible = layoutManager.c1(0, layoutManager.G(), true, false);
                // The R value of the view returned by c1, or -1 when there is none, is compared
                // with itemCount. -1 always passes, so the scroll to 0 happens.
                if ((firstVisible == null ? -1 : androidx.recyclerview.widget.a.R(firstVisible)) <= itemCount) {
                    RecyclerView recyclerView = fragment.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.i0(0);
                        return;
                    }

                    // throw null only ends the branch for the compiler; a missing recyclerView or
                    // layoutManager is reported through throwUninitialized.
                    LateinitChecks.throwUninitialized("recyclerView");
                    throw null;
                }
            } else {
                LateinitChecks.throwUninitialized("layoutManager");
                throw null;
            }
        }

    }
}
