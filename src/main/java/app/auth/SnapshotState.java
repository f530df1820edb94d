package app.auth;

/** A state object kept in snapshot records, with the policy that tells changes apart. */
public interface SnapshotState {
    StateRecord getFirstRecord();

    void prependRecord(StateRecord record);

    StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);

    /**
     * The policy decides whether a new value counts as a change.
     */
    MutationPolicy getPolicy();

    Object getValue();

    void setValue(Object value);
}
