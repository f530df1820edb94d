package com.ttxapps.autosync.dirchooser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * Picks a folder of an account's remote storage (extras currentAccountId, currentDir): a tap opens a
 * folder, Up goes to the parent, Select returns selectedDir and currentAccountId.
 */
public class RemoteDirChooser extends AppCompatActivity {
    public RemoteAccount account;
    public String currentDir;
    public final List<RemoteDirItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String accountId = getIntent().getStringExtra("currentAccountId");
        for (Object a : AccountRegistry.instance.getAccounts()) {
            if (account == null || TextUtils.equals(((RemoteAccount) a).getAccountId(), accountId)) {
                account = (RemoteAccount) a;
            }
        }
        if (account == null) {
            finish();
            return;
        }
        setContentView(R.layout.dir_chooser);
        ListView list = findViewById(R.id.dirList);
        list.setAdapter(new ChooserItemAdapter(this, items));
        list.setOnItemClickListener((parent, view, position, id) -> open(items.get(position).getPath()));
        findViewById(R.id.dirUp).setOnClickListener(v -> open(currentDir.lastIndexOf('/') > 0 ? currentDir.substring(0, currentDir.lastIndexOf('/')) : "/"));
        findViewById(R.id.dirSelect).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("selectedDir", currentDir).putExtra("currentAccountId", account.getAccountId()));
            finish();
        });
        String dir = getIntent().getStringExtra("currentDir");
        open(dir == null || dir.isEmpty() ? "/" : dir);
    }

    /** Shows the folders in the folder at the path. */
    public void open(String path) {
        try {
            List<RemoteDirItem> folders = account.getRemoteConnection().listFolders(path);
            currentDir = path;
            items.clear();
            items.addAll(folders);
            ((TextView) findViewById(R.id.dirPath)).setText(path);
            ((ChooserItemAdapter) ((ListView) findViewById(R.id.dirList)).getAdapter()).notifyDataSetChanged();
        } catch (NonFatalRemoteException e) {
            AppLog.error("Can't list remote folder {}", path, e);
        }
    }
}
