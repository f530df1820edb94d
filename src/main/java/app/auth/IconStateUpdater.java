package app.auth;

/** Refreshes an end icon's state. */
public interface IconStateUpdater {
    /**
     * Takes no arguments; the implementer knows which icon it refreshes.
     */
    void updateEndIcon();
}
