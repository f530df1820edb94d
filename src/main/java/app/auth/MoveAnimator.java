package app.auth;

import java.util.ArrayList;

/** Move state of an item animator: batches of moves waiting to run, holders moving, move duration. */
public class MoveAnimator {
    public final ArrayList movesList = new ArrayList();
    public final ArrayList moveAnimations = new ArrayList();
    /**
     * In milliseconds, as animator durations are; 250 unless changed.
     */
    public long moveDuration = 250;
}
