// Stand-in for the billing library's internal logger (the billing client can't be had here).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {
    public static void zzo(String tag, String message) {
        Log.w(tag, message);
    }
}
