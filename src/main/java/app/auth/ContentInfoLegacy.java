package app.auth;

import android.content.ClipDescription;
import android.net.Uri;

/** Content info before API 25: the content URI, its description and link URI. */
public final class ContentInfoLegacy {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    /**
     * Keeps the three values InputContentInfo takes, for devices below API 25.
     */
    public ContentInfoLegacy(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
