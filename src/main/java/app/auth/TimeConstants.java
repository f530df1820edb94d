package app.auth;

import android.os.Looper;

/** Keys of the per-key value tables: UNSET is the main thread's, whose value needs no table. */
public final class TimeConstants {
    /**
     * Computed once, when the class loads.
     */
    public static final long UNSET = Looper.getMainLooper().getThread().getId();
}
