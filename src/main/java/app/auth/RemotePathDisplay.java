package app.auth;

import android.text.TextUtils;

import com.ttxapps.onesyncv2.R;

/** How a remote folder path is shown: the cloud icon and the path ("/" for the root). */
public final class RemotePathDisplay {
    public static int iconRes(String path) {
        // An empty or null path gets no icon (0).
        return TextUtils.isEmpty(path) ? 0 : R.drawable.ic_cloud_onedrive;
    }

    public static String displayText(String path) {
        // Empty or null means the root, which is shown as "/".
        return TextUtils.isEmpty(path) ? "/" : path;
    }
}
