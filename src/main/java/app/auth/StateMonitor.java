package app.auth;

import android.content.IntentFilter;

/** Follows a system state announced by broadcasts and tells its tracker when it changes. */
public abstract class StateMonitor {
    public final ConditionTracker tracker;

    public StateMonitor(ConditionTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * The filter for the broadcasts that announce a change of the followed state.
     */
    public abstract IntentFilter createIntentFilter();

    public abstract int readState();

    public abstract void onStateChanged();
}
