/*
 * Holds a backend name, a priority and an extras byte array together; the array is stored as
 * given, not copied.
 */
package app.auth;

/** A stored transport context. */
public final class TransportContextEntry {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public TransportContextEntry(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
