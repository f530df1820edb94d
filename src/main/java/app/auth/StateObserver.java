/*
 * AuthResult subtype that adds no members of its own.
 */
package app.auth;

public interface StateObserver extends AuthResult {
}
