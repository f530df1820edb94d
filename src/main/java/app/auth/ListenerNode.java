package app.auth;

/** One listener of a ListenerList: a runnable, its executor and the next node. */
public final class ListenerNode {
    public Object runnable;
    public Object executor;
    /**
     * The following, older node of the list, held as Object.
     */
    public Object next;
}
