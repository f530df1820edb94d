/*
 * Keeps two check options apart: when the watched button becomes checked, the activity's
 * conflicting option is unchecked; unchecking changes nothing.
 */
package app.auth;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.ttxapps.autosync.folderpair.FolderPairEditActivity;

public final class ButtonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FolderPairEditActivity activity;

    public ButtonCheckListener(FolderPairEditActivity folderPairEditActivity) {
        this.activity = folderPairEditActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            FolderPairEditActivity folderPairEditActivity = this.activity;
            FolderPairEditBinding folderPairEditBinding = folderPairEditActivity.binding;
            // A null binding means the property was never set; Intrinsics then always throws an
            // uninitialized-property exception naming it, so throw null is never reached.
            if (folderPairEditBinding != null) {
                folderPairEditBinding.conflictingOption.setChecked(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        int stableFlags = FolderPairEditActivity.stableFlags;
    }
}
