package app.auth;

import android.os.Binder;

import java.util.List;

/** Listener of updates that is also a binder, so it can be handed to a remote service. */
public abstract class UpdateListener extends Binder {
    /**
     * purchases arrives untyped, so implementations cast each element.
     */
    public abstract void onUpdated(BillingOutcome outcome, List purchases);
}
