/*
 * Packs three deferred actions into one Runnable, chosen by kind: delivering a warmup Bundle to a
 * callback, passing a finished future's result or failure to a continuation, and handing a billing
 * outcome to a broadcast manager's listener. target and argument are untyped, so each kind relies
 * on the constructor having stored the matching types, and a mismatch shows up as
 * ClassCastException in run.
 */
package app.auth;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;

public final class BillingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind 0 and stores the Bundle as target and the holder as argument, the reverse of the
     * parameter order.
     */
    public BillingRunnable(WarmupCallbackHolder holder, Bundle bundle) {
        this.kind = 0;
        this.argument = holder;
        this.target = bundle;
    }

    public BillingRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((WarmupCallbackHolder) this.argument).callback.onWarmupCompleted((Bundle) this.target);
                return;
            case 1:
                Future future = (ListenableTask) this.target;
                ContinuationHandle continuation = (ContinuationHandle) this.argument;
                // A cancelled future is reported as a cancellation instead of being read, because
                // getting a cancelled future's value throws.
                if (future.isCancelled()) {
                    continuation.cancel(null);
                    return;
                }
                try {
                    // keeps the checked catch below legal
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    continuation.resumeWith(Uninterruptibles.getUninterruptibly(future));
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // With no cause there is nothing to fail the continuation with, so a
                    // KotlinNullPointerException is thrown instead, after Checks trims its stack
                    // trace.
                    if (cause == null) {
                        KotlinNullPointerException npe = new KotlinNullPointerException();
                        Checks.sanitizeStackTrace(npe, Checks.class.getName());
                        throw npe;
                    }
                    continuation.resumeWith(ResultKt.createFailure(cause));
                }
                return;
            // Any kind other than 0 or 1 lands here; when no listener is registered, the outcome
            // is dropped and only a message goes to zzc.zzo.
            default:
                BillingConnection connection = (BillingConnection) this.target;
                BillingOutcome outcome = (BillingOutcome) this.argument;
                UpdateListener listener = connection.broadcastManager.listener;
                ListenerBroadcastManager manager = connection.broadcastManager;
                if (listener != null) {
                    manager.listener.onUpdated(outcome, null);
                    return;
                } else {
                    zzc.zzo("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
        }
    }
}
