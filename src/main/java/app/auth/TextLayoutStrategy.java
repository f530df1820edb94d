/*
 * Base for configuring StaticLayout builders from a TextView; horizontal scrolling is read
 * reflectively and defaults to false.
 */
package app.auth;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutStrategy {
    public boolean isScrollingHorizontally(TextView tv) {
        return (boolean)ReflectionHelper.invokeGetter(tv,"getHorizontallyScrolling",Boolean.FALSE);
    }

    public abstract void applyBuilder(StaticLayout.Builder builder, TextView tv);
}
