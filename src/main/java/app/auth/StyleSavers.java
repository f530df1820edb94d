/*
 * Keeps one converter per saved style value; each casts the saved object and wraps it. The origin
 * detail takes a String, the text size a Long and the baseline shift a Float; the rest take an
 * Integer. A value of another type fails the cast.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

/** Converters that restore saved style values. */
public final class StyleSavers {
    public static final ConverterHolder originDetail = new ConverterHolder((Function1) v -> new OriginDetail((String) v));
    public static final TypedConverter alignment = new TypedConverter(v -> new AlignmentValue((Integer) v));
    public static final TypedConverter fontWeight = new TypedConverter(v -> new FontWeightValue((Integer) v));
    public static final TypedConverter textSize = new TypedConverter(v -> new TextSizeValue((Long) v));
    public static final ConverterHolder baselineShift = new ConverterHolder((Function1) v -> new BaselineShiftSpec((Float) v));
    public static final ConverterHolder debugSpec = new ConverterHolder((Function1) v -> new DebugSpec((Integer) v));
    public static final TypedConverter variant = new TypedConverter(v -> new VariantValue((Integer) v));
}
