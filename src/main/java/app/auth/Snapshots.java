/*
 * Picks records from a state's chain by snapshot id, and current always returns the shared root
 * snapshot. readable gives the record with the highest id not above the current snapshot's id.
 * latest gives the highest id of all. writableRecord gives the snapshot's own record, or prepends
 * a new one when it has none.
 */
package app.auth;

/** The current snapshot and record access: readable, latest and writable records, write notices. */
public final class Snapshots {
    public static final Object lock = new Object();
    public static final RootSnapshot root = new RootSnapshot();

    public static Snapshot current() {
        return root;
    }

    /**
     * Example: for records with ids 5, 3 and 1 and a snapshot id of 4, the record with id 3 is
     * returned.
     */
    public static StateRecord readable(StateRecord first, SnapshotState state) {
        int id = current().getId();
        StateRecord best = null;
        for (StateRecord r = first; r != null; r = r.next) {
            if (r.snapshotId <= id && (best == null || r.snapshotId > best.snapshotId)) {
                best = r;
            }
        }
        if (best == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken");
        }
        return best;
    }

    /**
     * Ties go to the earlier record in the chain, and a null first returns null.
     */
    public static StateRecord latest(StateRecord first) {
        StateRecord best = first;
        for (StateRecord r = first; r != null; r = r.next) {
            if (r.snapshotId > best.snapshotId) {
                best = r;
            }
        }
        return best;
    }

    public static StateRecord writableRecord(ValueRecord first, SnapshotState state, Snapshot snapshot, ValueRecord latest) {
        for (StateRecord r = first; r != null; r = r.next) {
            if (r.snapshotId == snapshot.getId()) {
                return r;
            }
        }
        // The new record copies latest's value and becomes the chain's head.
        ValueRecord record = new ValueRecord(snapshot.getId(), latest.value);
        record.next = state.getFirstRecord();
        state.prependRecord(record);
        return record;
    }

    public static void notifyWrite(Snapshot snapshot, SnapshotState state) {
        snapshot.modified.add(state);
    }
}
