package app.auth;

/** Reports coroutine exceptions to the context's handler, else to the thread's uncaught-exception handler. */
public final class CoroutineExceptions {
    /** Key of the handler element: an Element that is a Thread.UncaughtExceptionHandler. */
    public static final Key HANDLER_KEY = new Key() {
    };

    private CoroutineExceptions() {
    }

    public static void handleCoroutineException(Throwable exception, ContextElementSet context) {
        Thread thread = Thread.currentThread();
        Object handler = context.get(HANDLER_KEY);
        // An element under HANDLER_KEY that isn't an UncaughtExceptionHandler is ignored, and the
        // current thread's handler is used instead.
        if (!(handler instanceof Thread.UncaughtExceptionHandler)) {
            handler = thread.getUncaughtExceptionHandler();
        }
        ((Thread.UncaughtExceptionHandler) handler).uncaughtException(thread, exception);
    }
}
