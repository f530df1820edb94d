/*
 * Walks through the fine location and notification permissions with PermissionRequestDelegate.
 * Before each one it shows an OK-only explanation dialog, and once none is left it hands off to
 * SetupNavigation.
 */
package com.ttxapps.autosync.setup;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ttxapps.onesyncv2.R;

import app.auth.PermissionDialogListener;
import app.auth.PermissionRequestDelegate;
import app.auth.SetupNavigation;

/** Setup: asks for the permissions the app needs, then creates a test folder pair. */
public class SetupActivity extends AppCompatActivity {
    public Dialog permissionDialog;
    public PermissionRequestDelegate permissionRequestDelegate;
    public String currentRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_activity);
        // The callback ignores granted, so a refusal still moves on to nextStep.
        permissionRequestDelegate = new PermissionRequestDelegate(this, granted -> nextStep(),
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
        // Only a first start begins the walk; a recreated activity does not show the dialog again
        // from here.
        if (savedInstanceState == null) {
            nextStep();
        }
    }

    /** Explains the next missing permission, or goes on when none is missing. */
    private void nextStep() {
        if (permissionRequestDelegate.hasNext()) {
            // The dialog is kept in the field and is not cancelable, so only the OK listener moves
            // the walk on.
            permissionDialog = new AlertDialog.Builder(this).setMessage(R.string.message_setup_permissions).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new PermissionDialogListener(this, 1)).show();
        } else {
            SetupNavigation.proceed(this);
        }
    }
}
