/*
 * Immutable bundle of nine text-style values. Each is stored exactly as passed, with no checks, so
 * a null spec object stays null.
 */
package app.auth;

/** A font spec restored from nine saved items. */
public class FontSpec {
    public final int alignment;
    public final int weight;
    public final long size;
    public final BaselineShiftSpec baselineShift;
    public final PlatformSpec platformSpec;
    public final DebugSpec debugSpec;
    public final int style;
    public final int variant;
    public final FontSlantSpec fontSlant;

    /**
     * The arguments follow the field order. The ints alignment, weight, style and variant can be
     * swapped unnoticed, because the compiler can't tell them apart.
     */
    public FontSpec(int alignment, int weight, long size, BaselineShiftSpec baselineShift, PlatformSpec platformSpec, DebugSpec debugSpec, int style, int variant, FontSlantSpec fontSlant) {
        this.alignment = alignment;
        this.weight = weight;
        this.size = size;
        this.baselineShift = baselineShift;
        this.platformSpec = platformSpec;
        this.debugSpec = debugSpec;
        this.style = style;
        this.variant = variant;
        this.fontSlant = fontSlant;
    }
}
