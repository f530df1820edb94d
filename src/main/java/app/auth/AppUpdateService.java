/*
 * Sends requests for a package, with extra values, to the update service. Either call can fail
 * with RemoteException.
 */
package app.auth;

import android.os.Bundle;
import android.os.RemoteException;

/** Calls of the app-update service. */
public interface AppUpdateService {
    void sendListenerRequest(String packageName, Bundle extras, UpdateListener listener) throws RemoteException;

    void sendCallbackRequest(String packageName, Bundle extras, UpdateCallback callback) throws RemoteException;
}
