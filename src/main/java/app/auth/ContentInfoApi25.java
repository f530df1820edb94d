package app.auth;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content info on API 25 and later: the platform's InputContentInfo. */
public final class ContentInfoApi25 {
    public final InputContentInfo info;

    /**
     * InputContentInfo exists only from API 25, so construct this only on such devices.
     */
    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
