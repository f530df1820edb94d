/*
 * Shows the account named by the accountId extra, opens the Wi-Fi network choice for it, and signs
 * it out. Sign-out disconnects the account, drops it from the registry, then shows a dialog whose
 * OK listener ends the screen; AccountTest sees result 3 carrying accountId and the activity
 * finishing.
 */
package com.ttxapps.autosync.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ttxapps.autosync.app.WifiSelectorActivity;
import com.ttxapps.onesyncv2.R;

import app.auth.AccountEditDialogListener;
import app.auth.AccountRegistry;
import app.auth.RemoteAccount;

/** One account (extra accountId): its Wi-Fi networks, and signing out (result 3). */
public class AccountEditActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RemoteAccount account = AccountRegistry.instance.find(getIntent().getStringExtra("accountId"));
        // An unknown or missing id ends the screen before any layout is set.
        if (account == null) {
            finish();
            return;
        }
        setContentView(R.layout.account_edit);
        ((TextView) findViewById(R.id.accountName)).setText(account.getAccountName());
        findViewById(R.id.wifiNetworks).setOnClickListener(v -> startActivity(new Intent(this, WifiSelectorActivity.class)
                .putExtra("accountId", account.getAccountId())));
        findViewById(R.id.signOut).setOnClickListener(v -> {
            account.disconnect();
            account.removeFromRegistry();
            // The dialog is not cancelable, so back can't dismiss it and only OK reaches the
            // listener.
            new AlertDialog.Builder(this).setMessage(R.string.message_signed_out).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new AccountEditDialogListener(account, this)).show();
        });
    }
}
