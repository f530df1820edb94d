// Stand-in for the ads library's internal checked exception (the ads library is not available here).
package com.google.android.gms.internal.ads;

/** A checked exception that wraps the failure it was thrown for. */
public class zzfjr extends Exception {
    public zzfjr(Throwable cause) {
        super(cause);
    }
}
