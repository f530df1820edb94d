/*
 * Keeps tint list and tint mode settings for a CheckedTextView and applies them to its check mark
 * drawable.
 */
package app.auth;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class ButtonTintHelper {
    public final CheckedTextView button;

    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * These flags record whether each setting was given, so a null tintList or tintMode is still
     * applied when its flag is set.
     */
    public boolean hasTint = false;
    public boolean hasTintMode = false;

    public boolean pendingUpdate;

    public ButtonTintHelper(CheckedTextView button) {
        this.button = button;
    }

    /**
     * Does nothing when there is no check mark drawable or neither flag is set. Otherwise it
     * mutates the drawable so the tint is not shared with other drawables, copies the button's
     * drawable state if the drawable is stateful, and sets it back on the button.
     */
    public final void applyTint() {
        Drawable buttonDrawable = button.getCheckMarkDrawable();
        if (buttonDrawable != null) {
            if (hasTint || hasTintMode) {
                buttonDrawable = buttonDrawable.mutate();
                if (hasTint) {
                    buttonDrawable.setTintList(tintList);
                }
                if (hasTintMode) {
                    buttonDrawable.setTintMode(tintMode);
                }
                if (buttonDrawable.isStateful()) {
                    buttonDrawable.setState(button.getDrawableState());
                }
                button.setCheckMarkDrawable(buttonDrawable);
            }
        }
    }
}
