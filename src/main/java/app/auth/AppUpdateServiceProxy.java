/*
 * Sends requests to a remote update service over a binder, writing each one as a parcel that the
 * service side reads back. Both send methods write the same layout: the interface token, the
 * package name, an int 1, the extras bundle, and then the caller's listener or callback as a
 * binder for later replies. Each call is one-way, and the parcel is recycled in finally even when
 * transact throws.
 */
package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {
    /**
     * The remote service's binder, which asBinder returns unchanged.
     */
    public final IBinder remoteBinder;

    public AppUpdateServiceProxy(IBinder remoteBinder) {
        this.remoteBinder = remoteBinder;
    }

    @Override
    public final void sendListenerRequest(String packageName, Bundle extras, UpdateListener listener) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(packageName);
        int marker = ParcelHelper.marker;
        // The 1 marks that a bundle follows; extras must be non-null because writeToParcel is
        // called on it directly.
        parcel.writeInt(1);
        extras.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(listener);

        try {
            // IBinder.FLAG_ONEWAY means there is no reply parcel and the call does not
            // wait. Code 3 selects the listener method on the service side.
            this.remoteBinder.transact(3, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }

    }

    @Override
    public final IBinder asBinder() {
        return this.remoteBinder;
    }

    @Override
    public final void sendCallbackRequest(String packageName, Bundle extras, UpdateCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(packageName);
        int marker = ParcelHelper.marker;
        parcel.writeInt(1);
        extras.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);

        try {
            // Code 2 selects the callback method, as code 3 selects the listener method above; no
            // reply is read.
            this.remoteBinder.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }

    }
}
