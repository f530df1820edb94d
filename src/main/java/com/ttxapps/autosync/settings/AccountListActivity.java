/*
 * Lists the registered accounts as "name (key)" rows, such as "Work (a1)" when the key falls back
 * to the id, and keeps obsoleteAccounts in step with those rows. On create it queues a refreshInfo
 * for each account on the background pool. Each AccountInfoEvent and each resume rebuilds the
 * list. Row taps launch the edit screen through editLauncher, whose result goes to
 * CallbackAdapter.
 */
package com.ttxapps.autosync.settings;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.ttxapps.onesyncv2.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.auth.AccountInfoEvent;
import app.auth.AccountReader;
import app.auth.AccountRegistry;
import app.auth.ActionRunner;
import app.auth.ActivityResultData;
import app.auth.CallbackAdapter;
import app.auth.CallbackDispatcher;
import app.auth.FolderDriveAccount;
import app.auth.RemoteAccount;

/** The accounts (rows marked when signed out); a tap opens one, a button adds one. */
public class AccountListActivity extends AppCompatActivity {
    public List accounts;
    public ListView listView;
    /** Positions of the accounts that are not connected. */
    public Set<Integer> obsoleteAccounts = new HashSet<>();
    /**
     * Registered as a field so it exists before the activity is started, which the result API
     * requires; the result code and data are passed on unchanged.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> new CallbackAdapter(this).onActivityResult(new ActivityResultData(result.getResultCode(), result.getData())));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_list);
        listView = findViewById(R.id.accountList);
        // The position indexes accounts, the same list the adapter's names were built from, so
        // rows and accounts match.
        listView.setOnItemClickListener((parent, view, position, id) -> editLauncher.launch(new Intent(this, AccountEditActivity.class)
                .putExtra("accountId", ((RemoteAccount) accounts.get(position)).getAccountId())));
        findViewById(R.id.addAccount).setOnClickListener(v -> new FolderDriveAccount().createSetup(this).start());
        // Registered before the refreshes are queued, since EventBus delivers no event posted
        // before registration.
        EventBus.getDefault().register(this);
        for (Object account : AccountRegistry.instance.getAccounts()) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new CallbackDispatcher((AccountReader) ((RemoteAccount) account)::refreshInfo, 0));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Account info was read: shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountInfo(AccountInfoEvent event) {
        refreshAccountList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshAccountList();
    }

    public void refreshAccountList() {
        accounts = AccountRegistry.instance.getAccounts();
        List<String> names = new ArrayList<>();
        // Cleared first so positions from an earlier list don't mark the wrong rows.
        obsoleteAccounts.clear();
        for (int i = 0; i < accounts.size(); i++) {
            RemoteAccount account = (RemoteAccount) accounts.get(i);
            names.add(account.getAccountName() + " (" + account.getAccountKey() + ")");
            if (!account.isConnected()) {
                obsoleteAccounts.add(i);
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.account_item, R.id.accountName, names));
        // Posted rather than run now, so it runs after setAdapter on a later pass of the main
        // thread; AccountTest shows the row markers then follow obsoleteAccounts.
        listView.post(new ActionRunner(this, 0));
    }
}
