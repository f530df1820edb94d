package app.auth;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Listeners waiting for a future, newest first, until they are executed. */
public final class ListenerList {
    public ListenerNode head;
    /**
     * Once true, the list has run its listeners.
     */
    public boolean executed;

    /** Runs the listener on its executor; a RuntimeException is logged, not thrown. */
    public static void executeListener(Runnable runnable, Executor executor) {
        // Only RuntimeException is caught, such as a rejected execution; Errors still propagate.
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            Logger.getLogger(ListenerList.class.getName()).log(Level.SEVERE, "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }
}
