/*
 * A single boolean check of whether something is available.
 */
package app.auth;

public interface Availability {
    boolean isAvailable();
}
