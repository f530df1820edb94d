package app.auth;

public final class LinkedQueue {

    // head of the list
    public QueueNode head;

    // tail of the list
    public QueueNode tail;

    // number of elements on queue
    public int size = 0;

    /**
     * Starts a one-node list in which the node is both head and tail and size is 1.
     */
    public LinkedQueue(QueueNode node) {
        head = node;
        tail = node;
        node.next = null;
        head.previous = null;
        size++;
    }
}
