// Stand-in for crash reporting's deferred native component: keeps the component once its
// provider becomes available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.atomic.AtomicReference;

import app.auth.ActionDispatcher;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<Object> component = new AtomicReference<>();

    public CrashlyticsNativeComponentDeferredProxy(Deferred deferred) {
        deferred.whenAvailable(new ActionDispatcher(this, 0));
    }

    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.component.set(provider.get());
    }
}
