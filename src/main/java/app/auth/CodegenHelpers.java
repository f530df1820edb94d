/*
 * Finishes generated toString text and folds an int into a running hash.
 */
package app.auth;

/** Helpers for generated equals, hashCode and toString. */
public final class CodegenHelpers {
    public static String appendAndFinish(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static int mixHash(int value, int hash, int multiplier) {
        // Example: value 5, hash 1, multiplier 31 gives (1 + 5) * 31 = 186. Larger values wrap on
        // overflow.
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
