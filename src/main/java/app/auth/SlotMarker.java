package app.auth;

/** Marks a composer slot that holds nothing yet. */
public final class SlotMarker {
    /**
     * The single shared instance; a slot holding it holds nothing yet.
     */
    public static final SlotMarker EMPTY = new SlotMarker();
}
