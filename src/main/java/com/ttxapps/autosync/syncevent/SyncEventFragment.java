/*
 * Shows the sync events received from EventBus while the fragment is started, newest at index 0,
 * in a RecyclerView built in code whose single-text rows show each event's path. The scroll
 * listener, the data observer and scrollToTop share followNewEvents and pendingJob. Scrolling away
 * from the top turns following off at once, and returning to the top turns it back on one second
 * later unless the user has left again.
 */
package com.ttxapps.autosync.syncevent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.auth.FileItem;
import app.auth.SyncEventScrollListener;
import app.auth.ViewClickAction;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** The activity page: the list of sync events, newest on top; a tap opens the event's file. */
public class SyncEventFragment extends Fragment {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /** Whether new events scroll the list to the top; off while the user looks further down. */
    public boolean followNewEvents = true;
    /** Turns following back on a moment after the list came back to the top. */
    public Job pendingJob = JobKt.Job(null);
    private final List<FileItem> events = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        layoutManager = new LinearLayoutManager(inflater.getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return events.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty subclass; the root of simple_list_item_1
                // is a TextView, which onBindViewHolder relies on.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                FileItem event = events.get(position);
                ((TextView) holder.itemView).setText(event.path);
                holder.itemView.setOnClickListener(new ViewClickAction(event, 1));
            }
        };
        adapter.registerAdapterDataObserver(new SyncEventScrollListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                if (state != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // NO_POSITION (-1), returned when no row is fully visible, counts as the top. For
                // example, with row 3 as the first full row, following stops and any waiting
                // re-enable is cancelled.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                    followNewEvents = false;
                    pendingJob.cancel(null);
                } else if (!followNewEvents) {
                    CompletableJob job = JobKt.Job(null);
                    pendingJob = job;
                    view.postDelayed(() -> {
                        // complete() returns false if a scroll away cancelled the job during the
                        // second, so following stays off.
                        if (job.complete()) {
                            followNewEvents = true;
                        }
                    }, 1000);
                }
            }
        });
        return recyclerView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the fragment is stopped do not reach the list.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** A new sync event goes on top. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncEvent(FileItem event) {
        // Main-thread delivery keeps the list change in step with binding, and inserting one item
        // keeps the other rows' positions instead of redrawing them all.
        events.add(0, event);
        adapter.notifyItemInserted(0);
    }

    public void scrollToTop() {
        // Following is set at once, with no one-second wait.
        followNewEvents = true;
        recyclerView.scrollToPosition(0);
    }
}
