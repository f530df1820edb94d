/*
 * Converters that rebuild font values from saved primitives: a Boolean becomes a PlatformSpec, an
 * Integer becomes a StyleValue or SlantValue, and fontSlant goes through ValueConverter kind 7.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

/** Converters that restore saved font values. */
public final class FontSavers {
    public static final ConverterHolder platformSpec = new ConverterHolder((Function1) v -> new PlatformSpec((Boolean) v));
    public static final ConverterHolder style = new ConverterHolder((Function1) v -> new StyleValue((Integer) v));
    public static final ConverterHolder fontSlant = new ConverterHolder(new ValueConverter(7));
    public static final ConverterHolder slant = new ConverterHolder((Function1) v -> new SlantValue((Integer) v));
}
