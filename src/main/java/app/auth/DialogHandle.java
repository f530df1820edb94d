package app.auth;

/** A dialog that can be closed. */
public interface DialogHandle {
    /**
     * Closes the dialog. No result tells whether it was open.
     */
    void dismiss();
}
