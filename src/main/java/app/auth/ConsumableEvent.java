package app.auth;

/** An input event that a handler can consume. */
public class ConsumableEvent implements EventScope {
    /**
     * True once a handler has taken this event.
     */
    public boolean consumed;
}
