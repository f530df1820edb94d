/*
 * Dialog button listener that closes an AccountEditActivity and hands the account's id back to its
 * caller. Every button gives the same result, because neither the dialog nor which is read.
 */
package app.auth;

import android.content.DialogInterface;
import android.content.Intent;

import com.ttxapps.autosync.settings.AccountEditActivity;

public final class AccountEditDialogListener implements DialogInterface.OnClickListener {
    public final RemoteAccount account;
    public final AccountEditActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AccountEditActivity accountEditActivity = this.activity;
        Intent intent = (new Intent()).putExtra("accountId", this.account.getAccountId());

        // Result code 3 and the accountId extra are what the activity's caller receives. The
        // result is set before finish so that it is delivered.
        accountEditActivity.setResult(3, intent);
        accountEditActivity.finish();
    }

    public AccountEditDialogListener(RemoteAccount account, AccountEditActivity activity) {
        this.account = account;
        this.activity = activity;
    }
}
