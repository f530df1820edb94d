/*
 * Looks up the folder-pair editor's views by id on an activity and keeps them in final fields.
 * findViewById returns null for an id that the activity's current layout lacks, so every lookup
 * depends on setContentView having run first.
 */
package app.auth;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ttxapps.onesyncv2.R;

/** Views of the folder-pair editor's layout. */
public final class FolderPairEditBinding {
    public final CompoundButton toggle;
    public final CompoundButton conflictingOption;
    public final TextInputEditText remoteFolder;
    public final TextInputLayout remoteFolderLayout;
    public final View remoteFolderMessage;
    public final View remoteFolderWarning;
    public final CheckBox deletePermanently;
    public final View optionalSection;
    public final View subfolderOptions;
    public final Spinner syncMethodSpinner;

    public FolderPairEditBinding(Activity activity) {
        // findViewById's generic return is cast to each field's type, so a layout view of another
        // type fails here with ClassCastException.
        toggle = activity.findViewById(R.id.toggle);
        conflictingOption = activity.findViewById(R.id.conflictingOption);
        remoteFolder = activity.findViewById(R.id.remoteFolder);
        remoteFolderLayout = activity.findViewById(R.id.remoteFolderLayout);
        remoteFolderMessage = activity.findViewById(R.id.remoteFolderMessage);
        remoteFolderWarning = activity.findViewById(R.id.remoteFolderWarning);
        deletePermanently = activity.findViewById(R.id.deletePermanently);
        optionalSection = activity.findViewById(R.id.optionalSection);
        subfolderOptions = activity.findViewById(R.id.subfolderOptions);
        syncMethodSpinner = activity.findViewById(R.id.syncMethodSpinner);
    }
}
