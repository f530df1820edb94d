/*
 * Obtains a view's styled attributes with no default style resource, and reads colour lists
 * through AppCompat first, falling back to the plain TypedArray. recycle must be called once
 * reading is done.
 */
package app.auth;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

/** Styled attributes of a view, with colour lists resolved through AppCompat. */
public final class TypedArrayWrapper {
    public final Context context;
    public final TypedArray array;

    public TypedArrayWrapper(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        // A value that is not a resource, such as a raw colour, has id 0 and goes straight to the
        // TypedArray, as does an id AppCompat returns null for.
        int id = array.getResourceId(index, 0);
        if (id != 0) {
            ColorStateList list = AppCompatResources.getColorStateList(context, id);
            if (list != null) {
                return list;
            }
        }
        return array.getColorStateList(index);
    }

    public void recycle() {
        array.recycle();
    }
}
