/*
 * Parcelable creator that rebuilds a ParcelableMutableState by reading its value and then an int
 * policy code, in that order. An unknown code fails with IllegalStateException instead of giving a
 * state with no policy.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

/** Restores a parcelled mutable state: its value, then its policy code (0 never-equal, 1 structural, 2 referential). */
public final class MutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    @Override
    public ParcelableMutableState createFromParcel(Parcel in, ClassLoader loader) {
        // With no loader given, the creator's own class loader reads the value.
        Object value = in.readValue(loader != null ? loader : getClass().getClassLoader());
        int code = in.readInt();
        // Code 1, for example, gives structural equality; code 3 leaves policy null.
        MutationPolicy policy = code == 0 ? PolicyRegistry.NEVER_EQUAL : code == 1 ? EqualityPolicy.STRUCTURAL_EQUALITY : code == 2 ? PolicyDefaults.REFERENTIAL_EQUALITY : null;
        if (policy == null) {
            throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
