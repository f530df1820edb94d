package app.auth;

/** Owner of an on/off flag. */
public final class ToggleOwner {
    /**
     * Starts on and stays active until it is set to false.
     */
    public boolean active = true;
}
