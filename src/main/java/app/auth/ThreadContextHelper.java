package app.auth;

/** Installs a continuation's thread state on the running thread and restores the previous one. */
public final class ThreadContextHelper {
    public static final Object NO_THREAD_ELEMENTS = new Object();
    private static final ThreadLocal STATE = new ThreadLocal();

    private ThreadContextHelper() {
    }

    /** Returns the state to restore later, or NO_THREAD_ELEMENTS when there is none to install. */
    public static Object updateThreadContext(ContextElementSet context, Object threadState) {
        // A null state installs nothing. The marker tells restore to leave the thread alone.
        if (threadState == null) {
            return NO_THREAD_ELEMENTS;
        }
        Object old = STATE.get();
        STATE.set(threadState);
        return old;
    }

    public static void restoreThreadContext(ContextElementSet context, Object oldState) {
        // A null old state clears the thread's slot when it is restored.
        if (oldState != NO_THREAD_ELEMENTS) {
            STATE.set(oldState);
        }
    }
}
