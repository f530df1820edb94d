/*
 * Wraps a string resource and replaces each {key} occurrence with a value in chained put calls;
 * putText does the same as put, and format returns the current text.
 */
package app.auth;

import android.content.res.Resources;

/** A text with {key} placeholders, filled in by key. */
public final class TemplateText {
    private String text;

    private TemplateText(String text) {
        this.text = text;
    }

    public static TemplateText from(Resources resources, int id) {
        return new TemplateText(resources.getString(id));
    }

    public TemplateText put(String value, String key) {
        text = text.replace("{" + key + "}", value);
        return this;
    }

    public TemplateText putText(String value, String key) {
        return put(value, key);
    }

    public CharSequence format() {
        return text;
    }
}
