package app.auth;

/** A state record holding one value. */
public class ValueRecord extends StateRecord {
    /**
     * Not final: the value can be replaced after construction.
     */
    public Object value;

    public ValueRecord(int snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }
}
