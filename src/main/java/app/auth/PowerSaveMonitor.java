/*
 * Tracks battery saver mode for a condition tracker. It listens for the power save mode change
 * broadcast and reports state 2 while power save is on, 1 otherwise. On every change it asks the
 * tracker to update, with both flags true.
 */
package app.auth;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

public final class PowerSaveMonitor extends StateMonitor {
    public final ConditionTracker monitor;
    public final PowerManager powerManager;

    public PowerSaveMonitor(ConditionTracker monitor, Context context) {
        super(monitor);
        this.monitor = monitor;
        this.powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
        return intentFilter;
    }

    @Override
    public final int readState() {
        if (PowerCompat.isPowerSaveMode(this.powerManager)) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onStateChanged() {
        this.monitor.update(true, true);
    }
}
