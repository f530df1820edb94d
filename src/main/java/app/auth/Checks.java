package app.auth;

/** Helpers of the Kotlin runtime checks. */
public final class Checks {
    /** Drops the stack frames up to and including the last one of the named class. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        // Example: frames [A, K, K, B] with K named keep only [B].
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        // When the class never appears, last stays -1 and the whole stack is kept.
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    /** A failed check of state. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
