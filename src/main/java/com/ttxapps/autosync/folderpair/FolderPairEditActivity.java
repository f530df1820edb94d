/*
 * Edits one SyncPair parsed from the JSON extra. The EditViewModel survives recreation, so
 * parsing, the local writability check and the remote-existence lookup run only on the first
 * creation, and any edits already made are kept. The screen is built from the pair: remote path,
 * message and warning visibility, options toggle, and a spinner listing the sync methods allowed
 * for the folder. applySyncMethod normalizes a chosen method and writes it to the pair. Save
 * serializes the same pair object back with result 101.
 */
package com.ttxapps.autosync.folderpair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ttxapps.autosync.sync.SyncMethod;
import com.ttxapps.autosync.sync.SyncPair;
import com.ttxapps.autosync.sync.remote.NonFatalRemoteException;
import com.ttxapps.onesyncv2.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.auth.ActivityResultData;
import app.auth.ButtonCheckListener;
import app.auth.CallbackDispatcher;
import app.auth.ClickHandler;
import app.auth.FolderPairEditBinding;
import app.auth.RemoteAccount;
import app.auth.SyncMethodUtil;
import app.auth.ViewClickAction;

/** Edits a folder pair (extra folderPair, JSON): remote folder, sync method, options; Save returns it with result 101. */
public class FolderPairEditActivity extends AppCompatActivity {
    public static int REQUEST_CODE;
    public static int stableFlags;
    public FolderPairEditBinding binding;
    public EditViewModel viewModel;
    /**
     * Registered during field initialization, before the activity starts, as the Activity Result
     * API requires; each result is passed on to a CallbackDispatcher with code 1.
     */
    public final ActivityResultLauncher<Intent> selectRemoteFolderLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> new CallbackDispatcher(this, 1).onActivityResult(new ActivityResultData(result.getResultCode(), result.getData())));

    /** The pair being edited, whether its remote folder exists, and whether its local folder is writable. */
    public static class EditViewModel extends ViewModel {
        /**
         * Set only in onCreate; null marks a model that has not been filled yet.
         */
        SyncPair folderPair;
        public boolean currentDirExists;
        public boolean twoWayAllowed;

        public SyncPair getFolderPair() {
            return folderPair;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EditViewModel.class);
        // Non-null after a recreation, so the intent is not parsed again and edits made before
        // rotation survive.
        if (viewModel.folderPair == null) {
            // Gson returns null for a null string, which covers a missing extra.
            SyncPair pair = new Gson().fromJson(getIntent().getStringExtra("folderPair"), SyncPair.class);
            if (pair == null) {
                finish();
                return;
            }
            viewModel.folderPair = pair;
            // An empty local path counts as writable, so all methods are offered for it.
            viewModel.twoWayAllowed = pair.getLocalPath().isEmpty() || new File(pair.getLocalPath()).canWrite();
            RemoteAccount account = pair.getRemoteAccount();
            try {
                // False when there is no account, when the remote path is empty, or when no entry
                // is found; a lookup error also gives false below.
                viewModel.currentDirExists = account != null && !pair.getRemotePath().isEmpty()
                        && account.getRemoteConnection().findEntry(pair.getRemotePath()) != null;
            } catch (NonFatalRemoteException e) {
                viewModel.currentDirExists = false;
            }
        }
        SyncPair pair = viewModel.folderPair;
        setContentView(R.layout.folder_pair_edit);
        setTitle(pair.getLocalPath());
        binding = new FolderPairEditBinding(this);
        binding.remoteFolder.setText(pair.getRemotePath());
        binding.remoteFolder.setOnClickListener(new ViewClickAction(this, 0));
        // The message shows only while no remote folder is chosen.
        binding.remoteFolderMessage.setVisibility(pair.getRemotePath().isEmpty() ? View.VISIBLE : View.GONE);
        // The warning shows only when a path is set but was not found: an empty path hides it, and
        // an existing folder hides it too.
        binding.remoteFolderWarning.setVisibility(pair.getRemotePath().isEmpty() || viewModel.currentDirExists ? View.GONE : View.VISIBLE);
        binding.toggle.setOnCheckedChangeListener(new ButtonCheckListener(this));
        binding.toggle.setOnClickListener(new ClickHandler(this, 0));
        // The initial visibility follows the toggle's current checked state; applyToggle
        // recomputes it the same way.
        binding.optionalSection.setVisibility(shouldShowOptionalSection() ? View.VISIBLE : View.GONE);
        binding.subfolderOptions.setVisibility(showsSubfolderOptions() ? View.VISIBLE : View.GONE);

        String[] names = getResources().getStringArray(R.array.sync_method_names);
        List<String> labels = new ArrayList<>();
        // Labels are looked up by method ordinal, so the names array must follow SyncMethod's
        // declaration order; a read-only folder gets the shorter list.
        for (SyncMethod method : viewModel.twoWayAllowed ? SyncMethod.SYNC_METHODS : SyncMethod.SYNC_METHODS_FOR_READONLY_FOLDER) {
            labels.add(names[method.ordinal()]);
        }
        binding.syncMethodSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels));
        // Called before the listener is attached, so the pair's stored method is normalized and
        // shown first.
        applySyncMethod(pair.getSyncMethod());
        binding.syncMethodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is mapped back through the same list the labels came from, chosen
                // by twoWayAllowed.
                applySyncMethod(SyncMethodUtil.methodAt(position, viewModel.twoWayAllowed));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.save).setOnClickListener(v -> {
            // pair is the ViewModel's object, so the JSON includes every method change written by
            // applySyncMethod.
            setResult(101, new Intent().putExtra("folderPair", new Gson().toJson(pair)));
            finish();
        });
    }

    /** Sets the method on the pair and the spinner; one not offered for this folder gives the first offered. */
    public void applySyncMethod(SyncMethod method) {
        boolean writable = viewModel.twoWayAllowed;
        // Looking up the index and mapping it back gives a method that is offered for this folder.
        SyncMethod applied = SyncMethodUtil.methodAt(SyncMethodUtil.indexOfMethod(method, writable), writable);
        viewModel.folderPair.setSyncMethod(applied);
        int position = SyncMethodUtil.indexOfMethod(applied, writable);
        // Skips setSelection when the spinner already shows the method, as it does when the change
        // came from the spinner itself.
        if (binding.syncMethodSpinner.getSelectedItemPosition() != position) {
            binding.syncMethodSpinner.setSelection(position);
        }
    }

    /** Shows the optional section the custom-options toggle asks for. */
    public void applyToggle() {
        binding.optionalSection.setVisibility(shouldShowOptionalSection() ? View.VISIBLE : View.GONE);
    }

    public boolean shouldShowOptionalSection() {
        // The toggle's checked state is the only input.
        return binding.toggle.isChecked();
    }

    /** The subfolder options apply once the remote folder is chosen. */
    public boolean showsSubfolderOptions() {
        // Read from the pair on each call, so it reflects the current remote path.
        return !viewModel.folderPair.getRemotePath().isEmpty();
    }
}
