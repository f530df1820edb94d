package app.auth;

import android.content.Intent;

/** A finished activity's result code and data. */
public final class ActivityResultData {
    public final int resultCode;
    /**
     * May be null when the finished activity set no result data.
     */
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
