/*
 * Snapshot-aware mutable value that can be written to a parcel. Values live in a chain of value
 * records starting at state. Reads take the record readable in the current snapshot. Writes go
 * through a writable record under the global snapshot lock and are then announced. The policy
 * decides when a new value counts as a change and when concurrent changes merge. Parceling writes
 * the current value followed by a code for the policy.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMutableState extends StateObjectBase implements Parcelable, SnapshotState {
    public final MutationPolicy policy;
    public ValueRecord state;
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new MutableStateCreator();

    public ParcelableMutableState(Object obj, MutationPolicy policy) {
        this.policy = policy;
        Snapshot snapshot = Snapshots.current();
        ValueRecord record = new ValueRecord(snapshot.getId(), obj);
        // Outside the root snapshot, a second record with id 1 holding the same value is chained
        // behind the first.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new ValueRecord(1, obj);
        }
        this.state = record;
    }

    @Override
    public final StateRecord getFirstRecord() {
        return this.state;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        ValueRecord record = (ValueRecord) Snapshots.readable(this.state, this);
        return record.value;
    }

    @Override
    public final void prependRecord(StateRecord record) {
        this.state = (ValueRecord) record;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        ValueRecord previousRecord = (ValueRecord) previous;
        Object currentValue = ((ValueRecord) current).value;
        Object appliedValue = ((ValueRecord) applied).value;
        // A merge succeeds only when the current and applied values are equivalent, and then keeps
        // current. Otherwise null is returned; previous is never consulted.
        if (this.policy.equivalent(currentValue, appliedValue)) {
            return current;
        }
        return null;
    }

    @Override
    public final void setValue(Object obj) {
        ValueRecord latest = (ValueRecord) Snapshots.latest(this.state);
        // Setting a value equivalent to the latest one writes nothing and sends no notification.
        if (!this.policy.equivalent(latest.value, obj)) {
            ValueRecord record = this.state;
            Snapshot snapshot;
            // The current snapshot and the writable record are taken together under the shared
            // lock. The write notification goes out only after the lock is released.
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                ValueRecord writable = (ValueRecord) Snapshots.writableRecord(record, this, snapshot, latest);
                writable.value = obj;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((ValueRecord) Snapshots.latest(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value is read through getValue, so the parcel gets the value visible in the current
        // snapshot.
        Object value = getValue();
        parcel.writeValue(value);
        MutationPolicy mutationPolicy = this.policy;
        // The policy is written as a code: 0 never-equal, 1 structural, 2 referential. Any other policy
        // fails and writes no code.
        if (Intrinsics.areEqual(mutationPolicy, PolicyRegistry.NEVER_EQUAL)) {
            i = 0;
        } else if (Intrinsics.areEqual(mutationPolicy, EqualityPolicy.STRUCTURAL_EQUALITY)) {
            i = 1;
        } else {
            if (!Intrinsics.areEqual(mutationPolicy, PolicyDefaults.REFERENTIAL_EQUALITY)) {
                StateErrors.fail("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
            i = 2;
        }
        parcel.writeInt(i);
    }
}
