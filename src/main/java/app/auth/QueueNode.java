package app.auth;

/** A node of a doubly linked queue. */
public class QueueNode {
    /**
     * Both links start null until the node is linked.
     */
    public QueueNode next;
    public QueueNode previous;
}
