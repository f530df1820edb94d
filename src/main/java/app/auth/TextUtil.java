package app.auth;

/** Helpers of the generated hashCode and toString methods. */
public final class TextUtil {
    /** One step of a value class's hash: (hash + value's hash) * factor. */
    public static int mixHash(int hash, int factor, String value) {
        // E.g. hash 1, factor 31 and value "a" (hash 97) give 98 * 31 = 3038. Overflow wraps
        // silently.
        return (hash + value.hashCode()) * factor;
    }

    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
