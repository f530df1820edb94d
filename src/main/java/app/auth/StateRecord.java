package app.auth;

/** A record of a state object, seen by snapshots from its id on; records are chained newest first. */
public abstract class StateRecord {
    public final int snapshotId;
    /**
     * The next record in the chain, or null at its end.
     */
    public StateRecord next;

    public StateRecord(int snapshotId) {
        this.snapshotId = snapshotId;
    }
}
