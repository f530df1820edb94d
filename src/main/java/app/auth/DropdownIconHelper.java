package app.auth;

import android.view.View;
import android.widget.TextView;

/** A dropdown field and its end icon view. */
public class DropdownIconHelper {
    /**
     * Both fields start null and must be set before use.
     */
    public TextView textField;
    public View iconView;
}
