/*
 * Declares a listener type that adds nothing beyond BaseListener.
 */
package app.auth;

public interface Listener2 extends BaseListener {

}
