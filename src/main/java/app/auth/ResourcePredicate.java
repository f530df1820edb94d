package app.auth;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/** Tells from Resources whether the night (dark) UI mode is on. */
public final class ResourcePredicate implements Function1 {
    public final int kind;

    public ResourcePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a Resources; anything else throws ClassCastException.
        int uiMode = ((Resources) value).getConfiguration().uiMode;
        // The mask keeps only the night bits, so both "not night" and "undefined" give false.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
