package app.auth;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ttxapps.autosync.syncevent.SyncEventFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to insertions into the sync event list.
 */
public final class SyncEventScrollListener extends RecyclerView.AdapterDataObserver {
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
                // The position of the first completely visible item, or -1 when there is none, is
                // compared with itemCount. -1 always passes, so the scroll to 0 happens.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() <= itemCount) {
                    RecyclerView recyclerView = fragment.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                        return;
                    }

                    // throw null only ends the branch for the compiler; a missing recyclerView or
                    // layoutManager is reported through throwUninitialized.
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
        }

    }
}
