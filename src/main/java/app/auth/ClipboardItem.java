/*
 * Describes one clipboard entry: its URIs, description, content and permission release.
 */
package app.auth;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipboardItem {

    Uri getUri();
    Uri getLinkUri();
    ClipDescription getDescription();
    Object getContent();

    void releasePermission();
}
