/*
 * Interface joining PrimaryCallback and SecondaryCallback, adding no members itself.
 */
package app.auth;

public interface CombinedCallback extends PrimaryCallback, SecondaryCallback {
}
