/*
 * Reads the attributes of one state-variant XML element. It collects a layout reference, a
 * constraint set loaded from it when the reference is a layout, and four size bounds. A bound that
 * is not given stays NaN, and layoutResId stays -1 when no constraints attribute is present.
 */
package app.auth;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import com.ttxapps.onesyncv2.R;

public final class ConstraintStateAttributes {

    public int layoutResId = -1;
    public ConstraintLayoutSet constraintSet;
    /**
     * maxHeight and maxWidth come from the heightLessThan and widthLessThan attributes, and
     * minHeight and minWidth from the MoreThan ones.
     */
    public float maxHeight = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float minWidth = Float.NaN;

    public ConstraintStateAttributes(Context context, XmlResourceParser parser) {
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stateVariant);
        // Only attributes actually present in the XML are visited, through getIndexCount and
        // getIndex.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            // constraints holds the layout reference; a constraint set is loaded only when the
            // resource type is "layout".
            if (attr == R.styleable.stateVariant_constraints) {
                layoutResId = a.getResourceId(attr, layoutResId);
                String type = context.getResources().getResourceTypeName(layoutResId);
                String value = context.getResources().getResourceName(layoutResId);
                if ("layout".equals(type)) {
                    constraintSet = new ConstraintLayoutSet();
                    constraintSet.load(context, layoutResId);
                }
            } else if (attr == R.styleable.stateVariant_region_heightLessThan) {
                maxHeight = a.getDimension(attr, maxHeight);
            } else if (attr == R.styleable.stateVariant_region_heightMoreThan) {
                minHeight = a.getDimension(attr, minHeight);
            } else if (attr == R.styleable.stateVariant_region_widthLessThan) {
                maxWidth = a.getDimension(attr, maxWidth);
            } else if (attr == R.styleable.stateVariant_region_widthMoreThan) {
                minWidth = a.getDimension(attr, minWidth);
            } else {
                // Unrecognised attributes are logged at verbose level and otherwise ignored.
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Recycling returns the TypedArray to the system's pool, so it must not be read after this
        // line.
        a.recycle();
    }
}
