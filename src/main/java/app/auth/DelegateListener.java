/*
 * Callback interface whose single method receives a FontCallback.
 */
package app.auth;

public interface DelegateListener {
    void accept(FontCallback callback);
}
