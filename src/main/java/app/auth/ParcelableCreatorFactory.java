/*
 * A Parcelable creator for two saved-state types, chosen by kind. Kind 0 builds SavedStateRecord,
 * and every other kind builds NestedSavedState, for both single objects and arrays.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 0:
                return new SavedStateRecord(parcel, loader);
            default:
                return new NestedSavedState(parcel, loader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new SavedStateRecord(parcel, null);
            default:
                return new NestedSavedState(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot in the new array starts out null.
        switch (this.kind) {
            case 0:
                return new SavedStateRecord[size];
            default:
                return new NestedSavedState[size];
        }
    }
}
