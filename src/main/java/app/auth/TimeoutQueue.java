package app.auth;

/** A 1-based min-heap of timeout nodes by timeoutAt; slot 1 is the earliest, each node knows its slot. */
public final class TimeoutQueue {
    /**
     * Slot 0 stays empty. The children of slot i sit at 2i and 2i+1.
     */
    public Object[] array = new TimeoutNode[16];
    public int size;

    /** Puts node into slot, or higher while it is earlier than the parent there. */
    public void heapifyUp(int slot, TimeoutNode node) {
        TimeoutNode[] heap = (TimeoutNode[]) array;
        // Times are compared by their difference rather than <, so the order holds across long
        // overflow.
        while (slot > 1 && heap[slot / 2].timeoutAt - node.timeoutAt > 0) {
            heap[slot] = heap[slot / 2];
            heap[slot].index = slot;
            slot /= 2;
        }
        heap[slot] = node;
        node.index = slot;
    }

    public void remove(TimeoutNode node) {
        TimeoutNode[] heap = (TimeoutNode[]) array;
        int slot = node.index;
        TimeoutNode last = heap[size];
        // The last node fills the hole. It then moves up if it is earlier than its new parent,
        // otherwise down.
        heap[size--] = null;
        node.index = 0;
        // Removing the node in the last slot needs no reordering.
        if (last == node) {
            return;
        }
        if (slot > 1 && heap[slot / 2].timeoutAt - last.timeoutAt > 0) {
            heapifyUp(slot, last);
            return;
        }
        for (int child = slot * 2; child <= size; slot = child, child = slot * 2) {
            if (child < size && heap[child + 1].timeoutAt - heap[child].timeoutAt < 0) {
                child++;
            }
            if (last.timeoutAt - heap[child].timeoutAt <= 0) {
                break;
            }
            heap[slot] = heap[child];
            heap[slot].index = slot;
        }
        heap[slot] = last;
        last.index = slot;
    }
}
