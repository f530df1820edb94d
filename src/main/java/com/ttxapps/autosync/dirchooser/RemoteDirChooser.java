/*
 * Browses one account's remote folders. The account is taken from the extra, or is the first
 * registered account when no id is passed, and the activity finishes if neither exists. The start
 * folder comes from the currentDir extra, with the root as fallback. open lists a folder and makes
 * it current. Row taps descend into a folder, Up goes to the parent, and Select returns the
 * current path with the account id.
 */
package com.ttxapps.autosync.dirchooser;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ttxapps.autosync.sync.remote.NonFatalRemoteException;
import com.ttxapps.onesyncv2.R;

import java.util.ArrayList;
import java.util.List;

import app.auth.AccountRegistry;
import app.auth.AppLog;
import app.auth.ChooserItemAdapter;
import app.auth.RemoteAccount;
import app.auth.RemoteDirItem;

/** Picks a remote folder (extras currentAccountId, currentDir); Select returns selectedDir and currentAccountId. */
public class RemoteDirChooser extends AppCompatActivity {
    public RemoteAccount account;
    public String currentDir;
    public final List<RemoteDirItem> items = new ArrayList<>();
    private ChooserItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new pair passes no account: it was made on the first account.
        String accountId = getIntent().getStringExtra("currentAccountId");
        List accounts = AccountRegistry.instance.getAccounts();
        // An id the registry doesn't find also yields null and ends the activity.
        account = accountId != null ? AccountRegistry.instance.find(accountId)
                : accounts.isEmpty() ? null : (RemoteAccount) accounts.get(0);
        if (account == null) {
            finish();
            return;
        }
        setContentView(R.layout.dir_chooser);
        ListView list = findViewById(R.id.dirList);
        list.setAdapter(adapter = new ChooserItemAdapter(this, items));
        list.setOnItemClickListener((parent, view, position, id) -> open(items.get(position).getPath()));
        // Cuts at the last slash, keeping at least the first character: "/a/b" gives "/a", "/a"
        // gives "/" because lastIndexOf returns 0 and max makes it 1, and "/" stays "/".
        findViewById(R.id.dirUp).setOnClickListener(v -> open(currentDir.substring(0, Math.max(1, currentDir.lastIndexOf('/')))));
        findViewById(R.id.dirSelect).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("selectedDir", currentDir).putExtra("currentAccountId", account.getAccountId()));
            finish();
        });
        String dir = getIntent().getStringExtra("currentDir");
        // A folder that no longer exists shows the root instead.
        if (dir == null || dir.isEmpty() || !getIntent().getBooleanExtra("currentDirExist", true) || !open(dir)) {
            open("/");
        }
    }

    /** Shows the folders in the folder at the path; false when it can't be listed. */
    public boolean open(String path) {
        try {
            List<RemoteDirItem> folders = account.getRemoteConnection().listFolders(path);
            // currentDir and the rows change only after listFolders succeeds, so a failed open
            // leaves the previous folder on screen.
            currentDir = path;
            items.clear();
            items.addAll(folders);
            ((TextView) findViewById(R.id.dirPath)).setText(path);
            adapter.notifyDataSetChanged();
            return true;
        } catch (NonFatalRemoteException e) {
            // A failure is only logged; the caller decides what to do with false.
            AppLog.error("Can't list remote folder {}", path, e);
            return false;
        }
    }
}
