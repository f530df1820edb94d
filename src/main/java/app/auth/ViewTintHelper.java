package app.auth;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

/** Keeps the attributes a view was styled with, for layout inspection. */
public final class ViewTintHelper {
    public static void saveAttributeData(View view, Context context, int[] attrs, AttributeSet set, TypedArray array, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, attrs, set, array, defStyleAttr, 0);
    }
}
