package app.auth;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final DropdownIconHelper owner;

    @Override
    public final void onTouchExplorationStateChanged(boolean touchExploring) {
        TextView textField = this.owner.textField;
        if (textField != null) {
            // Only applies to fields with input type 0, which cannot be typed into.
            if (textField.getInputType() == 0) {
                // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO. The icon is hidden
                // from accessibility while touch exploration is on.
                int i = touchExploring ? 2 : 1;
                this.owner.iconView.setImportantForAccessibility(i);
            }
        }
    }

    public TouchExplorationListener(DropdownIconHelper owner) {
        this.owner = owner;
    }
}
