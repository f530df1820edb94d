package app.auth;

/** Converters that restore saved font values. */
public final class FontSavers {
    public static final ConverterHolder platformSpec = new ConverterHolder((Consumer) v -> new PlatformSpec((Boolean) v));
    public static final ConverterHolder style = new ConverterHolder((Consumer) v -> new StyleValue((Integer) v));
    public static final ConverterHolder fontSlant = new ConverterHolder(new ValueConverter(7));
    public static final ConverterHolder slant = new ConverterHolder((Consumer) v -> new SlantValue((Integer) v));
}
