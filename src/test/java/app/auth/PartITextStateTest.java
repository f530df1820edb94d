package app.auth;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.window.core.VerificationMode;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PartITextStateTest {
    @Test
    public void mutableStateWritesMergeAndParcel() {
        ParcelableMutableState state = new ParcelableMutableState("a", EqualityPolicy.STRUCTURAL_EQUALITY);
        state.setValue(new String("a"));
        assertFalse(Snapshots.current().modified.contains(state));
        state.setValue("b");
        assertTrue(Snapshots.current().modified.contains(state));
        assertEquals("b", state.getValue());
        ValueRecord x = new ValueRecord(1, "x"), y = new ValueRecord(1, "y");
        assertSame(x, state.mergeRecords(x, x, new ValueRecord(1, "x")));
        assertNull(state.mergeRecords(x, x, y));
        MutationPolicy[] policies = {PolicyRegistry.primary, EqualityPolicy.STRUCTURAL_EQUALITY, PolicyDefaults.fallback};
        for (int code = 0; code < 3; code++) {
            Parcel parcel = Parcel.obtain();
            new ParcelableMutableState("v", policies[code]).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            ParcelableMutableState back = ParcelableMutableState.CREATOR.createFromParcel(parcel);
            assertEquals("v", back.getValue());
            assertSame(policies[code], back.getPolicy());
        }
        assertThrows(IllegalStateException.class, () -> new ParcelableMutableState(1, (a, b) -> true).writeToParcel(Parcel.obtain(), 0));
    }

    @Test
    public void parcelCreators() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(null, 0);
        parcel.setDataPosition(0);
        assertTrue(new ParcelableCreatorFactory(0).createFromParcel(parcel) instanceof SavedStateRecord);
        parcel.setDataPosition(0);
        assertTrue(new ParcelableCreatorFactory(1).createFromParcel(parcel, null) instanceof NestedSavedState);
        assertTrue(new ParcelableCreatorFactory(1).newArray(2) instanceof NestedSavedState[]);
    }

    @Test
    public void valueConverterKinds() {
        assertEquals("a=1", new ValueConverter(0).invoke(new NamedValue("a", 1)));
        ConsumableEvent event = new ConsumableEvent();
        assertSame(kotlin.Unit.INSTANCE, new ValueConverter(1).invoke(event));
        assertTrue(event.consumed);
        IntRect rect = (IntRect) new ValueConverter(2).invoke(new FloatRect(1.5f, -1.5f, 3.4f, 4.6f));
        assertArrayEquals(new int[] {2, -1, 3, 5}, new int[] {rect.left, rect.top, rect.right, rect.bottom});
        assertEquals(4, ((OrdinalValue) new ValueConverter(3).invoke(4)).value);
        assertEquals(5, ((IndexValue) new ValueConverter(4).invoke(5)).value);
        OriginSpec origin = (OriginSpec) new ValueConverter(5).invoke(Arrays.asList("o", "d"));
        assertEquals("d", origin.detail.value);
        assertNull(((OriginSpec) new ValueConverter(5).invoke(Arrays.asList("o", false))).detail);
        FontSpec font = (FontSpec) new ValueConverter(6).invoke(Arrays.asList(3, 700, 14L, 0.5f, null, false, 1, 2, Arrays.asList(1, true)));
        assertEquals(3 + 700 + 14 + 1 + 2, font.alignment + font.weight + font.size + font.style + font.variant);
        assertEquals(0.5f, font.baselineShift.multiplier, 0f);
        assertNull(font.platformSpec);
        assertNull(font.debugSpec);
        assertTrue(font.fontSlant.subpixel);
        assertEquals(1, ((FontSlantSpec) new ValueConverter(7).invoke(Arrays.asList(1, false))).slant);
        assertThrows(IllegalArgumentException.class, () -> new ValueConverter((LambdaOwner) null).invoke(new ValueReceiver() { }));
        assertEquals(2, new ValueConverter(9).invoke(new ScalarValue(2.9f)));
        assertEquals(4f, ((FloatRect) new ValueConverter(10).invoke(new CornerRect(1, 2, 3, 4))).bottom, 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typefacesAndLayerBitmap() {
        assertSame(Typeface.DEFAULT, TextHelper.createTypeface(null, FontWeightValue.NORMAL, 0));
        assertEquals(Typeface.BOLD, TextHelper.createTypeface("", new FontWeightValue(700), 0).getStyle());
        TextHelper helper = TextHelper.DEFAULT_INSTANCE;
        FontWeightValue thin = new FontWeightValue(100);
        assertEquals(Typeface.create("sans-serif-thin", 0), helper.createNamed(new NamedFontFamily("sans-serif"), thin, 0));
        // No "serif-thin" family: the plain family is used.
        assertEquals(Typeface.create("serif", 0), helper.createNamed(new NamedFontFamily("serif"), thin, 0));
        GraphicsLayer layer = new GraphicsLayer();
        layer.u = (100L << 32) | 50;
        Bitmap bitmap = (Bitmap) helper.toBitmap(layer, null);
        assertEquals(100, bitmap.getWidth());
        assertEquals(50, bitmap.getHeight());
    }

    @Test
    public void deleteAroundCursorWidensToSpans() {
        BaseInputConnection ic = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        Editable text = new SpannableStringBuilder("a\uD83D\uDE00bc");
        text.setSpan(new TrackedSpan(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, 3);
        assertTrue(TextHelper.deleteSpannedText(ic, text, 1, 0, true));
        assertEquals("abc", text.toString());
        Editable words = new SpannableStringBuilder("hello world");
        words.setSpan(new TrackedSpan(), 3, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(words, 5);
        assertTrue(TextHelper.deleteSpannedText(ic, words, 1, 0, false));
        assertEquals("helrld", words.toString());
        assertFalse(TextHelper.deleteSpannedText(ic, words, 1, 0, false));
    }

    @Test
    public void publicSuffixSearch() {
        ByteString lines = ByteString.encodeUtf8("b.com\nco.uk\n");
        assertEquals("co.uk", TextHelper.findInSortedStrings(lines, new ByteString[] {ByteString.encodeUtf8("co"), ByteString.encodeUtf8("uk")}, 0));
        assertEquals("b.com", TextHelper.findInSortedStrings(lines, new ByteString[] {ByteString.encodeUtf8("a"), ByteString.encodeUtf8("b"), ByteString.encodeUtf8("com")}, 1));
        assertNull(TextHelper.findInSortedStrings(lines, new ByteString[] {ByteString.encodeUtf8("uk")}, 0));
    }

    @Test
    public void typographyProvidedToContent() {
        ComposeContext context = new ComposeContext();
        Object[] seen = new Object[2];
        Function2Callback content = (c, flags) -> {
            seen[0] = ((ComposeContext) c).textStyle;
            seen[1] = ((ComposeContext) c).contentColor;
            return null;
        };
        assertSame(kotlin.Unit.INSTANCE, new TypographyInvoker(7L, TypographyKeyTokens.BodyLarge, content, 0).invoke(context, 0));
        assertArrayEquals(new Object[] {TypographyKeyTokens.BodyLarge, 7L}, seen);
        assertNull(context.textStyle);
    }

    @Test
    public void scrollDistanceAndSpring() {
        assertEquals(90f, new SmoothingFilter().calculateScrollDistance(100f, 40f, 50f), 0f);
        assertEquals(1f, SpringDefaults.DEFAULT_SPRING.dampingRatio, 0f);
        assertEquals(400f, SpringDefaults.DEFAULT_SPRING.stiffness, 0f);
        assertEquals(3f, Float.intBitsToFloat((int) (SpringDefaults.DEFAULT_SPRING.visibilityThreshold.packed >> 32)), 0f);
    }

    @Test
    public void keyEqualityAndStrings() {
        FillBrush brush = new FillBrush(1);
        java.util.ArrayList stops = new java.util.ArrayList(Arrays.asList(0f, 1f));
        GradientKey key = new GradientKey(stops, brush);
        GradientKey same = new GradientKey(new java.util.ArrayList(stops), new FillBrush(1));
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new GradientKey(stops, new FillBrush(2)));
        TextIntrinsics intrinsics = new TextIntrinsics();
        ParagraphIntrinsicInfo info = new ParagraphIntrinsicInfo(intrinsics, 0, 5);
        assertEquals(info, new ParagraphIntrinsicInfo(intrinsics, 0, 5));
        assertNotEquals(info, new ParagraphIntrinsicInfo(intrinsics, 1, 5));
        assertEquals("ParagraphIntrinsicInfo(intrinsics=" + intrinsics + ", startIndex=0, endIndex=5)", info.toString());
        assertEquals("ConstraintsNotMet(reason=3)", new ConstraintsNotMet(3).toString());
        assertEquals(new ConstraintsNotMet(3), new ConstraintsNotMet(3));
    }

    @Test
    public void defaultValueProviders() {
        assertEquals(Thread.currentThread().getName(), new DefaultValueProvider(0).invoke());
        assertEquals(Boolean.TRUE, new DefaultValueProvider(1).invoke());
        assertSame(DefaultHolder.VALUE, new DefaultValueProvider(2).invoke());
        assertEquals(0, ((androidx.compose.foundation.lazy.b) new DefaultValueProvider(3).invoke()).firstVisibleItemIndex);
        assertNull(new DefaultValueProvider(4).invoke());
        assertEquals(0L, ((PackedValue) new DefaultValueProvider(5).invoke()).packed);
        assertTrue(new DefaultValueProvider(6).invoke() instanceof MutableHolder);
    }

    @Test
    public void switchMapsAndConstants() {
        int[] orientation = OrientationSwitchMap.$SwitchMap$androidx$compose$foundation$gestures$Orientation;
        assertEquals(1, orientation[Orientation.Vertical.ordinal()]);
        assertEquals(2, orientation[Orientation.Horizontal.ordinal()]);
        assertEquals(1, DragDetectionStateMap.$SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop[
                IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop.NotInitialized.ordinal()]);
        assertSame(VerificationMode.QUIET, WindowVerification.verificationMode);
        assertEquals(0, TypographyDefaults.defaultValue + DefaultsHolder.defaultValue);
        assertEquals(-1, UnsetPosition.NONE.value);
        assertEquals(10, CachedBase.cache.slots.length);
        assertNotNull(CompletedResult.INSTANCE);
    }
}
