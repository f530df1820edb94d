/*
 * Dialog button handler whose action depends on kind. Kind 0 asks for background location access,
 * through the permission launcher on releases after Android 10 and otherwise by opening the app's
 * system details page. Any other kind treats target as a SetupActivity and moves it to the next
 * pending permission request, or on past setup when none remain.
 */
package app.auth;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ttxapps.autosync.setup.SetupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PermissionDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                BackgroundLocationPrompt prompt = (BackgroundLocationPrompt) this.target;
                // SDK_INT above Q means Android 11 or later.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    prompt.permissionLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                } else {
                    Context context = AppContext.appContext;
                    if (context != null) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                        // FLAG_ACTIVITY_NEW_TASK is needed because an application context,
                        // not an activity, starts the intent.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        // With no application context the settings page can't be opened, so only
                        // an error is logged.
                        AppLog.error("AppContext.get() should never return null");
                    }
                }
                break;
            default:
                SetupActivity setupActivity = (SetupActivity) this.target;
                // Clears the reference to the dismissed dialog before asking for the next request.
                setupActivity.permissionDialog = null;
                PermissionRequestDelegate delegate = setupActivity.permissionRequestDelegate;
                if (delegate != null) {
                    setupActivity.currentRequest = delegate.nextRequest();
                    if (setupActivity.currentRequest == null) {
                        SetupNavigation.proceed(setupActivity);
                    }
                    return;
                }
                // The delegate was never set; this call throws, so the throw below never runs.
                Intrinsics.throwUninitializedPropertyAccessException("permissionRequestDelegate");
                throw null;
        }
    }
}
