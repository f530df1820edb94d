/*
 * Tints a checkable image button's drawable with the color its tint list gives for the button's
 * current drawable state, then sets its content description.
 */
package app.auth;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;

/** Tints an icon for its current drawable state. */
public final class IconHelper {
    public static void applyIconState(CheckableImageButton view, ColorStateList tint, CharSequence description) {
        Drawable icon = view.getDrawable();
        // With no drawable or no tint, only the content description changes.
        if (icon != null && tint != null) {
            // Wrapping and mutating gives a drawable whose tint does not spread to others sharing
            // its state.
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTint(icon, tint.getColorForState(view.getDrawableState(), tint.getDefaultColor()));
            view.setImageDrawable(icon);
        }
        view.setContentDescription(description);
    }
}
