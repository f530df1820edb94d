/*
 * Implements LockPolicy without adding any members.
 */
package app.auth;

public final class NoopLock implements LockPolicy {
}
