/*
 * Pairs a text field's end-icon button with the colour state list used to tint it; both are fixed
 * when the object is built.
 */
package app.auth;

import android.content.res.ColorStateList;

import com.google.android.material.internal.CheckableImageButton;

/** A text field's end icon and its tint. */
public final class EndIconController {
    public final CheckableImageButton endIconView;
    public final ColorStateList iconState;

    public EndIconController(CheckableImageButton endIconView, ColorStateList iconState) {
        this.endIconView = endIconView;
        this.iconState = iconState;
    }
}
