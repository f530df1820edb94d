/*
 * Interface for a credential backend: one query for device availability, plus create and get
 * operations that each take a Context, the request, a CancellationSignal, an Executor and a
 * CredentialCallback.
 */
package app.auth;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    boolean isAvailableOnDevice();

    void onCreateCredential(Context context, CredentialCreationRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback);

    void onGetCredential(Context context, CredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback);
}
