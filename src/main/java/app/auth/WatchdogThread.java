package app.auth;

/** Takes expired timeouts off the queue and fires them; ends when the queue stays idle. */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                TimeoutNode timedOut;
                TimeoutNode.lock.lock();
                try {
                    timedOut = AppContext.takeNextTimeout();
                    // Getting back the head node means the queue stayed idle; it is cleared under
                    // the lock before this thread ends.
                    if (timedOut == TimeoutNode.head) {
                        TimeoutNode.head = null;
                        return;
                    }
                } finally {
                    TimeoutNode.lock.unlock();
                }
                // Fired after unlocking, so a slow callback doesn't hold the lock.
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            } catch (InterruptedException ignored) {
                // Keep watching.
            }
        }
    }
}
