package app.auth;

import java.util.HashSet;
import java.util.Set;

/** A view of state at one id; it collects the states written in it. */
public class Snapshot {
    public final int id;
    /**
     * A set, so a state written twice is listed once.
     */
    public final Set<SnapshotState> modified = new HashSet<>();

    public Snapshot(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
