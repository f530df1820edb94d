/*
 * Holds a static int constant that the static initializer sets to 0.
 */
package app.auth;

public abstract class DefaultsHolder {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new DefaultEntry(0);
    }
}
