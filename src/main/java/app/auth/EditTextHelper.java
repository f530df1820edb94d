package app.auth;

import android.widget.EditText;

/** Helper bound to one EditText. */
public final class EditTextHelper {
    public final EditText editText;

    /**
     * Bound to this one EditText for the helper's whole life.
     */
    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
