package app.auth;

import java.util.ArrayDeque;

/** Work put off until later, run in the order it was added. */
public final class DeferredRunner {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    /** Runs and removes every pending piece of work, including work added while running. */
    public static void runPending(DeferredRunner runner) {
        // Uses poll rather than an iterator, so work added during run() also runs, without a
        // ConcurrentModificationException.
        for (Runnable work; (work = runner.pending.poll()) != null; ) {
            work.run();
        }
    }
}
