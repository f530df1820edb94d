/*
 * Interface adding no members of its own to ObserverBase.
 */
package app.auth;

public interface ObserverContract extends ObserverBase {
}
