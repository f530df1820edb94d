package app.auth;

import android.os.Bundle;

/** Holds the callback told when a warm-up has finished. */
public final class WarmupCallbackHolder {
    public final WarmupCallback callback;

    /**
     * Fixed at construction; nothing in this class calls it.
     */
    public WarmupCallbackHolder(WarmupCallback callback) {
        this.callback = callback;
    }

    /** Told when a warm-up has finished, with its extras. */
    public interface WarmupCallback {
        void onWarmupCompleted(Bundle extras);
    }
}
