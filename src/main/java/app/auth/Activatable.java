/*
 * Exposes one flag telling whether the implementer is enabled.
 */
package app.auth;

public interface Activatable {
    boolean isEnabled();
}
