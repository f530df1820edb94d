/*
 * Value key pairing a Resources with an optional Theme; two keys are equal when both parts match.
 */
package app.auth;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources.Theme theme;
    public final Resources resources;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if ((other != null) && getClass() == other.getClass()) {
            ResourcesThemeKey that = (ResourcesThemeKey) other;
            // resources must be non-null because equals is called on it directly. theme may be
            // null, since it is compared through Objects.equals.
            return this.resources.equals(that.resources) && Objects.equals(this.theme, that.theme);
        }
        return false;
    }

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
