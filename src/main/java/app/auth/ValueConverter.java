/*
 * A Kotlin Function1 whose kind field selects one of eleven branches. The branches format a
 * name/value pair, mark an event consumed, round a float rectangle to ints, wrap an int, and
 * rebuild origin, font and font slant specs from saved lists. Others read a scalar as an int or
 * copy a corner rectangle's bounds into a FloatRect. Saved list slots are decoded one by one
 * through converters from StyleSavers and FontSavers.
 */
package app.auth;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ValueConverter implements Function1 {
    public final int kind;

    /**
     * This constructor always sets kind to 8.
     */
    public ValueConverter(LambdaOwner owner) {
        this.kind = 8;
    }

    /**
     * The argument's type must match the branch for the current kind; each branch casts it without
     * checking.
     */
    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                NamedValue entry = (NamedValue) obj;
                obj.getClass();
                // Example: name "a" and value 1 give "a=1", and a null value prints as "null".
                return entry.name + "=" + entry.value;

            case 1:
                // The scope must itself be a ConsumableEvent; its consumed flag is set and Unit is
                // returned.
                EventScope scope = (EventScope) obj;
                ConsumableEvent event = (ConsumableEvent) scope;
                event.consumed = true;
                return kotlin.Unit.INSTANCE;

            case 2:
                FloatRect floatRect = (FloatRect) obj;
                // Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
                final int left = Math.round(floatRect.left);
                final int top = Math.round(floatRect.top);
                final int right = Math.round(floatRect.right);
                final int bottom = Math.round(floatRect.bottom);
                return new IntRect(left, top, right, bottom);

            case 3:
                // obj.getClass() acts as a null check, so a null argument throws before the cast
                // and unboxing.
                obj.getClass();
                final int ordinal = (Integer) obj;
                return new OrdinalValue(ordinal);

            case 4:
                obj.getClass();
                final int index = (Integer) obj;
                return new IndexValue(index);

            case 5:
                obj.getClass();
                List list = (List) obj;
                // Slot 0 must hold the origin string, which must not be null, and slot 1 the saved
                // detail.
                Object originItem = list.get(0);
                String origin = originItem != null ? (String) originItem : null;
                origin.getClass();
                Object detailItem = list.get(1);
                ConverterHolder detailConverter = StyleSavers.originDetail;
                // The detail is decoded by the originDetail converter unless its slot is null or
                // Boolean.FALSE; both of those give a null detail.
                OriginDetail detail = !Intrinsics.areEqual(detailItem, Boolean.FALSE) && detailItem != null
                        ? (OriginDetail) ((Function1) detailConverter.converter).invoke(detailItem)
                        : null;
                return new OriginSpec(origin, detail);

            case 6:
                obj.getClass();
                // Expects at least nine slots, in this order: alignment, weight, size, baseline
                // shift, platform spec, debug spec, style, variant and slant spec.
                List unpackedStruct = (List) obj;
                Object alignmentItem = unpackedStruct.get(0);
                TypedConverter alignmentConverter = StyleSavers.alignment;
                Boolean boolFalse = Boolean.FALSE;
                Intrinsics.areEqual(alignmentItem, boolFalse);
                // For alignment, weight, size and variant, only a null slot gives a missing value.
                // A missing value then makes the following getClass() throw, so these four are
                // required.
                AlignmentValue alignmentValue = alignmentItem != null ? (AlignmentValue) alignmentConverter.converter.invoke(alignmentItem) : null;
                alignmentValue.getClass();
                int alignment = alignmentValue.value;
                Object weightItem = unpackedStruct.get(1);
                TypedConverter weightConverter = StyleSavers.fontWeight;
                Intrinsics.areEqual(weightItem, boolFalse);
                FontWeightValue fontWeight = weightItem != null ? (FontWeightValue) weightConverter.converter.invoke(weightItem) : null;
                fontWeight.getClass();
                final int weight = fontWeight.weight;
                Object sizeItem = unpackedStruct.get(2);
                TextSizeUnit[] units = TextSizeValue.UNITS;
                TypedConverter sizeConverter = StyleSavers.textSize;
                Intrinsics.areEqual(sizeItem, boolFalse);
                TextSizeValue textSize = sizeItem != null ? (TextSizeValue) sizeConverter.converter.invoke(sizeItem) : null;
                textSize.getClass();
                final long size = textSize.value;
                Object shiftItem = unpackedStruct.get(3);
                BaselineShiftSpec noShift = BaselineShiftSpec.NONE;
                ConverterHolder shiftConverter = StyleSavers.baselineShift;
                // Baseline shift, platform spec and debug spec are optional; Boolean.FALSE or null
                // yields null without calling the converter.
                BaselineShiftSpec baselineShift = Intrinsics.areEqual(shiftItem, boolFalse) || shiftItem == null
                        ? null
                        : (BaselineShiftSpec) ((Function1) shiftConverter.converter).invoke(shiftItem);
                Object platformItem = unpackedStruct.get(4);
                ConverterHolder platformConverter = FontSavers.platformSpec;
                PlatformSpec platformSpec = Intrinsics.areEqual(platformItem, boolFalse) || platformItem == null
                        ? null
                        : (PlatformSpec) ((Function1) platformConverter.converter).invoke(platformItem);
                Object debugItem = unpackedStruct.get(5);
                DebugSpec defaultSpec = DebugSpec.DEFAULT;
                ConverterHolder debugConverter = StyleSavers.debugSpec;
                DebugSpec debugSpec = Intrinsics.areEqual(debugItem, boolFalse) || debugItem == null
                        ? null
                        : (DebugSpec) ((Function1) debugConverter.converter).invoke(debugItem);
                Object styleItem = unpackedStruct.get(6);
                ConverterHolder styleConverter = FontSavers.style;
                StyleValue styleValue;
                // Style is decoded like the optional fields but then required, so FALSE or null
                // ends in an exception at getClass().
                if (Intrinsics.areEqual(styleItem, boolFalse) || styleItem == null) {
                    styleValue = null;
                } else {
                    styleValue = (StyleValue) ((Function1) styleConverter.converter).invoke(styleItem);
                }
                styleValue.getClass();
                final int style = styleValue.value;
                Object variantItem = unpackedStruct.get(7);
                TypedConverter variantConverter = StyleSavers.variant;
                Intrinsics.areEqual(variantItem, boolFalse);
                VariantValue variantValue = variantItem != null ? (VariantValue) variantConverter.converter.invoke(variantItem) : null;
                variantValue.getClass();
                final int variant = variantValue.value;
                Object slantSpecItem = unpackedStruct.get(8);
                ConverterHolder slantSpecConverter = FontSavers.fontSlant;
                FontSlantSpec fontSlant = !Intrinsics.areEqual(slantSpecItem, boolFalse) && slantSpecItem != null
                        ? (FontSlantSpec) ((Function1) slantSpecConverter.converter).invoke(slantSpecItem)
                        : null;
                return new FontSpec(alignment, weight, size, baselineShift, platformSpec, debugSpec, style, variant, fontSlant);

            case 7:
                obj.getClass();
                // Slot 0 must hold the saved slant and slot 1 a Boolean flag.
                List fontSlantList = (List) obj;
                Object slantItem = fontSlantList.get(0);
                ConverterHolder slantConverter = FontSavers.slant;
                SlantValue slantValue;
                if (Intrinsics.areEqual(slantItem, Boolean.FALSE) || slantItem == null) {
                    slantValue = null;
                } else {
                    slantValue = (SlantValue) ((Function1) slantConverter.converter).invoke(slantItem);
                }
                slantValue.getClass();
                final int slant = slantValue.value;
                Object flagItem = fontSlantList.get(1);
                // A null flag throws on booleanValue(), and a value that is not a Boolean throws
                // ClassCastException.
                boolean boolVal = (flagItem != null ? (Boolean) flagItem : null).booleanValue();
                return new FontSlantSpec(slant, boolVal);

            case 8:
                ValueReceiver receiver = (ValueReceiver) obj;
                // If reject returns, throw null raises a NullPointerException, so this branch
                // never yields a value.
                ReceiverOps.reject(receiver, false);
                throw null;

            case 9:
                // Casts the scalar's value to int and boxes it; a fractional value loses its
                // fraction, so 2.9 gives 2.
                return Integer.valueOf((int) ((ScalarValue) obj).value);

            default:
                // Every other kind, including any value above 9, copies only left, top, right and
                // bottom into a new FloatRect.
                CornerRect roundRect = (CornerRect) obj;
                return new FloatRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        }
    }

    /**
     * kind chooses the branch taken by invoke.
     */
    public ValueConverter(int kind) {
        this.kind = kind;
    }
}
