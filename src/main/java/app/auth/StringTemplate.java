/*
 * Loads a string resource, lets chained put calls replace each {key} occurrence with a value, and
 * returns the result from format.
 */
package app.auth;

import android.content.res.Resources;

/** A string resource whose {key} placeholders are filled by put. */
public final class StringTemplate {
    private String text;

    public static StringTemplate from(Resources resources, int id) {
        StringTemplate template = new StringTemplate();
        template.text = resources.getString(id);
        return template;
    }

    public StringTemplate put(CharSequence value, String key) {
        // A key that is absent from the text leaves it unchanged.
        text = text.replace("{" + key + "}", value);
        return this;
    }

    public CharSequence format() {
        return text;
    }
}
