package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** Saved state of a view, created by ParcelableCreatorFactory kind 0. */
public class SavedStateRecord extends AbsSavedState {
    /**
     * Parcels rebuild this state through CREATOR, so it has to stay public and static.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(0);

    public SavedStateRecord(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
