/*
 * Holds pending requests in an int-keyed map whose values are item lists. cancelAll cancels every
 * stored request: it cancels and drops the request's task, marks its state cancelled and inactive,
 * and dispatches that state. The walk reads the map's keys, values and metadata arrays directly,
 * eight one-byte slot markers per long. Entries stay in the map afterwards.
 */
package app.auth;

public final class PendingRequestRegistry extends ScopedModel {
    public final MutableIntKeyMap pending;

    public PendingRequestRegistry() {
        MutableIntKeyMap empty = IntKeyMaps.EMPTY;
        pending = new MutableIntKeyMap();
    }

    @Override
    public final void cancelAll() {
        IntKeyMap map = this.pending;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups whose slots are all empty or deleted
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Before lastGroup, group-lastGroup is negative, its complement is
                    // non-negative and the shift gives 0, so 8 slots are read. At lastGroup the
                    // difference is 0 and ~0>>>31 is 1, so only 7 slots are read.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 marks a full slot, whose array index is group*8 + slot;
                        // for example, group 2 slot 3 is index 19.
                        if (((slots & 255L) < 128L)) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            androidx.collection.e requests = (MutableItemList) values[index];
                            Object[] items = requests.a;
                            int count = requests.b;

                            for (int i = 0; i < count; i++) {
                                PendingRequest request = (PendingRequest) items[i];
                                CancellableTask task = request.task;
                                if (task != null) {
                                    task.cancel();
                                }
                                // The task reference is cleared whether or not it was set.
                                // dispatch runs after both flags are written, so it sees
                                // cancelled=true and active=false.
                                request.task = null;
                                RequestState state = (RequestState) request.handle.state;
                                state.cancelled = true;
                                state.active = false;
                                state.dispatch();
                            }
                        }
                        slots >>= 8;
                    }

                    // A short slot count means the last group was just read, so the walk ends.
                    if (slotCount != 8) {
                        return;
                    }
                }

                if (group == lastGroup) {
                    return;
                }
                ++group;
            }
        }
    }
}
