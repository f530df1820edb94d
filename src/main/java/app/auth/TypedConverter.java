/*
 * Wraps one Function1 that turns a saved value back into its style value.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

/** Holds a saved-value converter. */
public class TypedConverter {
    public final Function1 converter;

    public TypedConverter(Function1 converter) {
        this.converter = converter;
    }
}
