package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** Saved state nested in a parent view's state, created by ParcelableCreatorFactory kind 1. */
public class NestedSavedState extends AbsSavedState {
    /**
     * Kind 1 picks this class in the factory; Parcelable needs a static CREATOR field.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(1);

    public NestedSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
