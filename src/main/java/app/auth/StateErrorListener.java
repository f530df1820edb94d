/*
 * StateListener that also receives a Throwable through onError.
 */
package app.auth;

public interface StateErrorListener extends StateListener {
    void onError(Throwable err);
}
