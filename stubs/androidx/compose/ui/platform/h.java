// Stand-in for Compose UI's minified platform locals holder (its members are minified, no public counterpart).
package androidx.compose.ui.platform;

import app.auth.LocalKey;

/** Composition locals of the Android platform: f is the local that holds the hosting View. */
public final class h {
    public static final LocalKey f = new LocalKey("LocalView");

    private h() {
    }
}
