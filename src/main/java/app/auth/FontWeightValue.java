/*
 * Wraps an int font weight with value equality: two instances are equal when their weights match,
 * and the hash is the weight itself.
 */
package app.auth;

/** A font weight from 1 to 1000 (400 normal). */
public final class FontWeightValue {
    public static final FontWeightValue NORMAL = new FontWeightValue(400);
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
