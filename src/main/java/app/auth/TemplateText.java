package app.auth;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

/** A text with {key} placeholders, filled in by key. */
public final class TemplateText {
    private final String pattern;
    private final Map<String, String> values = new HashMap<>();

    private TemplateText(String pattern) {
        this.pattern = pattern;
    }

    public static TemplateText from(Resources resources, int id) {
        return new TemplateText(resources.getString(id));
    }

    public TemplateText put(String value, String key) {
        values.put(key, value);
        return this;
    }

    public TemplateText putText(String value, String key) {
        return put(value, key);
    }

    /** The text with every placeholder replaced; a placeholder without a value is an error. */
    public CharSequence format() {
        StringBuilder out = new StringBuilder();
        int i = 0;
        for (int open; (open = pattern.indexOf('{', i)) >= 0; ) {
            int close = pattern.indexOf('}', open);
            String key = pattern.substring(open + 1, close);
            if (!values.containsKey(key)) {
                throw new IllegalArgumentException("Missing value for key: " + key);
            }
            out.append(pattern, i, open).append(values.get(key));
            i = close + 1;
        }
        return out.append(pattern.substring(i)).toString();
    }
}
