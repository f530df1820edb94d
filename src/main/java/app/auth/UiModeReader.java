/*
 * Stateless singleton that reads the ui mode from the context's current resource Configuration on
 * every call.
 */
package app.auth;

import android.content.Context;

public final class UiModeReader {
    public static final UiModeReader INSTANCE = new UiModeReader();

    public final int getUiMode(Context context) {
        return ConfigHelper.uiModeOf(context.getResources().getConfiguration());
    }
}
