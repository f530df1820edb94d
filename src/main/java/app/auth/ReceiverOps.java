/*
 * Turns a receiver's refusal into an IllegalArgumentException that names the receiver; accepted
 * values pass silently.
 */
package app.auth;

/** Checks on value receivers. */
public final class ReceiverOps {
    public static void reject(ValueReceiver receiver, boolean accepted) {
        if (!accepted) {
            throw new IllegalArgumentException("Value not accepted by " + receiver);
        }
    }
}
