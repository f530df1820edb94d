/*
 * Converts between a SyncMethod and its position in SYNC_METHODS, or in
 * SYNC_METHODS_FOR_READONLY_FOLDER when the folder is not writable.
 */
package app.auth;

import com.ttxapps.autosync.sync.SyncMethod;

public final class SyncMethodUtil {
    public static int indexOfMethod(SyncMethod method, boolean isWritable) {
        SyncMethod[] searchList;
        if (isWritable) {
            searchList = SyncMethod.SYNC_METHODS;
        } else {
            searchList = SyncMethod.SYNC_METHODS_FOR_READONLY_FOLDER;
        }
        for (int i = 0; i < searchList.length; i++) {
            // Compares by identity; a method missing from the chosen list gives -1.
            if (method == searchList[i]) {
                return i;
            }
        }
        return -1;
    }

    public static SyncMethod methodAt(int index, boolean isWritable) {
        SyncMethod[] list;
        if (isWritable) {
            list = SyncMethod.SYNC_METHODS;
        } else {
            list = SyncMethod.SYNC_METHODS_FOR_READONLY_FOLDER;
        }
        int idx = index;
        // Out-of-range positions fall back to the first entry, so methodAt(-1, true) returns
        // SYNC_METHODS[0].
        if (index < 0 || index >= list.length) {
            idx = 0;
        }
        return list[idx];
    }
}
