/*
 * Finds which app would open a plain web link by asking the package manager which activities
 * handle a VIEW intent for an http URL.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public final class BrowserPackageResolver {
    public static String getDefaultBrowserPackage() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        Context context = AppContext.appContext;
        if (context != null) {
            // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which is
            // how a plain link tap resolves.
            List list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);
            boolean isEmpty = list.isEmpty();
            String packageName = null;
            // With no matching activity, null is returned; otherwise it returns the package of the
            // entry that ListUtils.first picks.
            if (!isEmpty) {
                packageName = ((ResolveInfo) ListUtils.first(list)).activityInfo.packageName;
            }

            return packageName;
        } else {
            // Without an application context nothing can be queried, so the failure is reported
            // and null is returned.
            Checks.fail("AppContext.get() should never return null");
            return null;
        }
    }
}
