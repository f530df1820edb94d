/*
 * Lists folder pairs in a RecyclerView whose position 0 is a header holding the add button, with
 * pair i at position i + 1. The pairs are reloaded from SyncPairStore each time the view is
 * created. Tapping a row, or adding a pair on the first account, opens FolderPairEditActivity with
 * the pair as JSON, and results go to a Dispatcher. While the fragment is started it receives
 * folder-existence events on the main thread. Each resume inside MainActivity starts a background
 * check, whose event adds missing-folder notes to the rows.
 */
package com.ttxapps.autosync.folderpair;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.autosync.settings.AccountListActivity;
import com.ttxapps.autosync.sync.SyncPair;
import com.ttxapps.autosync.sync.SyncPairStore;
import com.ttxapps.onesyncv2.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.auth.AccountRegistry;
import app.auth.ActionDispatcher;
import app.auth.ActivityResultData;
import app.auth.ClickHandler;
import app.auth.Dispatcher;
import app.auth.FolderExistenceEvent;
import app.auth.FolderListBinding;
import app.auth.RemoteAccount;

/** The folders page: a header with the add button, then one row per folder pair (adapter position = index + 1). */
public class FolderPairsFragment extends Fragment {
    /**
     * Null outside the view's lifetime.
     */
    public FolderListBinding listBinding;
    public final List<SyncPair> folderPairs = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> folderPairsAdapter;
    /**
     * The pair whose row was last tapped; null while a new pair is being added.
     */
    public SyncPair currentFolderPair;
    /** The last folder check's flags: 2i / 2i + 1 set when pair i misses its local / remote folder. */
    private boolean[] folderMissing = new boolean[0];
    /**
     * Registered at field initialization, before the fragment is created, as the Activity Result
     * API requires.
     */
    private final ActivityResultLauncher<Intent> editLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> new Dispatcher(this, 0).onActivityResult(new ActivityResultData(result.getResultCode(), result.getData())));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        listBinding = new FolderListBinding(list);
        // The list field outlives the view, so clearing before reloading keeps a recreated view
        // from showing pairs twice.
        folderPairs.clear();
        folderPairs.addAll(SyncPairStore.getAll());
        folderPairsAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                // The extra item is the header, so an empty list still has one item.
                return folderPairs.size() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                // Type 0 is the header and type 1 is a pair row; onCreateViewHolder picks the
                // layout by this type.
                return position == 0 ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 0
                        ? R.layout.folder_pairs_header : android.R.layout.simple_list_item_1, parent, false);
                if (viewType == 0) {
                    // Only the header view gets the add handler.
                    view.findViewById(R.id.addFolderPair).setOnClickListener(new ClickHandler(FolderPairsFragment.this, 1));
                }
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (position == 0) {
                    ((TextView) holder.itemView.findViewById(R.id.folderPairsSummary)).setText(
                            folderPairs.isEmpty() ? R.string.message_no_folder_pairs : R.string.label_folder_pairs);
                    return;
                }
                // For example, position 3 shows pair 2, whose flags are at indexes 4 and 5.
                int i = position - 1;
                SyncPair pair = folderPairs.get(i);
                String text = pair.getLocalPath() + " \u21c4 " + pair.getRemotePath();
                // The flags from the last check may cover fewer pairs than the list, for example
                // the empty initial array or pairs added since then; rows beyond them show no
                // notes.
                if (2 * i + 1 < folderMissing.length) {
                    text += (folderMissing[2 * i] ? "\n" + getString(R.string.label_local_folder_missing) : "")
                            + (folderMissing[2 * i + 1] ? "\n" + getString(R.string.label_remote_folder_missing) : "");
                }
                ((TextView) holder.itemView).setText(text);
                // The listener captures the pair bound here, so a rebind replaces it with the
                // row's current pair.
                holder.itemView.setOnClickListener(v -> {
                    currentFolderPair = pair;
                    handleFolderPair(pair);
                });
            }
        };
        list.setAdapter(folderPairsAdapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** Marks the rows whose pair misses its local or remote folder. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFolderExistence(FolderExistenceEvent event) {
        // The array is replaced as a whole, and a full redraw applies it to every row.
        folderMissing = event.missing;
        folderPairsAdapter.notifyDataSetChanged();
    }

    /** Checks in the background which pairs miss their folders. */
    @Override
    public void onResume() {
        super.onResume();
        // The check runs only when this fragment sits in MainActivity, on the shared AsyncTask
        // pool with ActionDispatcher code 0.
        if (getActivity() instanceof MainActivity) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new ActionDispatcher(getActivity(), 0));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listBinding = null;
    }

    /** Add: a new pair on the first account; with no account, the account list opens. */
    public void handleClick() {
        List accounts = AccountRegistry.instance.getAccounts();
        if (accounts.isEmpty()) {
            startActivity(new Intent(requireContext(), AccountListActivity.class));
            return;
        }
        // Clearing this marks the edit as an addition rather than a change to an existing pair.
        currentFolderPair = null;
        handleFolderPair(new SyncPair((RemoteAccount) accounts.get(0)));
    }

    /** Opens the editor for the pair. */
    public void handleFolderPair(SyncPair pair) {
        // The editor gets a JSON copy, so its changes come back only through the launcher result.
        editLauncher.launch(new Intent(requireContext(), FolderPairEditActivity.class)
                .putExtra("folderPair", new Gson().toJson(pair)));
    }

    /** Refreshes the header after the list changed. */
    public void refreshView() {
        // Only the header is rebound, which updates its empty or non-empty summary; pair rows are
        // not redrawn.
        folderPairsAdapter.notifyItemChanged(0);
    }
}
