/*
 * Manages the button drawable of a CompoundButton: loadFromAttributes picks the drawable and tint
 * from XML attributes and applies them straight to the button, while applyButtonTint applies the
 * tint list and mode stored in this object's fields onto a mutated copy of the current drawable.
 * The has-flags decide which stored values are applied, so a null value can still be applied on
 * purpose.
 */
package app.auth;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;

import com.ttxapps.onesyncv2.R;

public final class CompoundButtonTint {
    public final CompoundButton button;
    public boolean pendingTint;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * When true, applyButtonTint sets buttonTintList even if it is null, which removes the
     * drawable's tint list.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public CompoundButtonTint(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    public final void applyButtonTint() {
        CompoundButton compoundButton = this.button;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null && (hasTintList || hasTintMode)) {
            // mutate keeps the tint from reaching other drawables that share this one's constant
            // state.
            Drawable drawable = buttonDrawable.mutate();
            if (hasTintList) {
                drawable.setTintList(buttonTintList);
            }
            if (hasTintMode) {
                drawable.setTintMode(buttonTintMode);
            }
            // A stateful drawable is given the button's current state so the tinted result shows
            // the right checked or pressed look at once.
            if (drawable.isStateful()) {
                drawable.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(drawable);
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean drawableSet;
        CompoundButton compoundButton = this.button;
        Context context = compoundButton.getContext();
        int[] attrs = R.styleable.CompoundButton;
        // The wrapper holds a TypedArray that must be released; recycle in finally runs on every
        // path, including a thrown exception.
        TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(context, attributeSet, attrs, defStyleAttr);
        TypedArray typedArray = wrapper.array;
        // Records where each attribute value came from for layout inspection tools; it does not
        // change how the button looks.
        ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), attrs, attributeSet, typedArray, defStyleAttr, 0);
        try {
            // buttonCompat is tried first; if its resource is missing, the NotFoundException is
            // swallowed and android:button is used as the fallback.
            boolean hasValue = typedArray.hasValue(R.styleable.CompoundButton_buttonCompat);
            drawableSet = false;
            if (hasValue) {
                int resourceId = typedArray.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                        drawableSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            if (!drawableSet && typedArray.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId2 = typedArray.getResourceId(R.styleable.CompoundButton_android_button, 0);
                // A zero resource id means no drawable reference, so the button keeps its current
                // drawable.
                if (resourceId2 != 0) {
                    compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId2));
                }
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTint)) {
                compoundButton.setButtonTintList(wrapper.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // An absent value reads as -1, and parseTintMode falls back to null for any value
                // it does not recognise.
                compoundButton.setButtonTintMode(DrawableUtils.parseTintMode(typedArray.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            wrapper.recycle();
        }
    }
}
