/*
 * Pairs an InsetsValues object with a name, both fixed at construction.
 */
package app.auth;

/** Named insets with fixed values. */
public final class ValueInsets {
    public final InsetsValues values;
    public final String name;

    public ValueInsets(InsetsValues values, String name) {
        this.values = values;
        this.name = name;
    }
}
