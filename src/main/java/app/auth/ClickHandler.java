/*
 * Routes clicks to one of three actions, chosen by an integer kind fixed at construction. The
 * stored target is cast to the screen type that matches that kind. Kind 0 applies the folder pair
 * edit screen's toggle, but only while its binding's toggle is checked. Kind 1 forwards the click
 * to the folder pairs list. Any other kind opens the system location source settings, then
 * dismisses and clears the main screen's location dialog.
 */
package app.auth;

import android.content.Intent;
import android.view.View;

import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.autosync.folderpair.FolderPairEditActivity;
import com.ttxapps.autosync.folderpair.FolderPairsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The cast throws ClassCastException when target does not match kind, so
                // constructor callers must pass them as a matching pair.
                FolderPairEditActivity folderPairEditActivity = (FolderPairEditActivity) obj;
                FolderPairEditBinding editBinding = folderPairEditActivity.binding;
                if (editBinding == null) {
                    // An unset binding raises the uninitialized-property error here rather than a
                    // plain null dereference.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (editBinding.toggle.isChecked()) {
                    folderPairEditActivity.applyToggle();
                }
                break;
            case 1:
                ((FolderPairsFragment) obj).handleClick();
                break;
            default:
                MainActivity mainActivity = (MainActivity) obj;
                // Forces initialization of the MainActivity class
                int initTrigger = MainActivity.clinitTrigger;
                mainActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                LocationDialog dialog = mainActivity.locationDialog;
                // getClass() serves as a null check, throwing NullPointerException before dismiss
                // if no dialog is held.
                dialog.getClass();
                dialog.dismiss();
                mainActivity.locationDialog = null;
                break;
        }
    }
}
