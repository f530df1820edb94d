/*
 * Listener that updates a dropdown icon's accessibility importance whenever touch exploration
 * turns on or off.
 */
package app.auth;

import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final DropdownIconHelper owner;

    @Override
    public final void onTouchExplorationStateChanged(boolean touchExploring) {
        TextView textField = this.owner.textField;
        if (textField != null) {
            // Only a field with input type TYPE_NULL, which takes no typed text, is adjusted.
            // Other input types and a null field leave the icon unchanged.
            if (textField.getInputType() == InputType.TYPE_NULL) {
                // The icon is hidden from accessibility while touch exploration is on.
                int importance = touchExploring ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
                this.owner.iconView.setImportantForAccessibility(importance);
            }
        }
    }

    public TouchExplorationListener(DropdownIconHelper owner) {
        this.owner = owner;
    }
}
