package app.auth;

/** Steps of a field-by-field hash: add the value's hash, then multiply. */
public final class HashMixer {
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * Integer.hashCode is the value itself, so hash 1, value 2 and multiplier 31 give 93.
     */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
