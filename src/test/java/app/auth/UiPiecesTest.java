/*
 * Robolectric tests that exercise many small UI helpers one at a time, among them button tinting,
 * font callbacks, accessibility toggles, constraint attributes, transition names, deferred
 * actions, lifecycle-bound observers, request cancellation, Choreographer scheduling, snapshot
 * state and parcels, value converters, typefaces, text deletion, suffix lookup and assorted value
 * classes. The tests share only the application context. Each builds its subject, often by
 * assigning fields directly, and then checks outputs or side effects. Tests that post work advance
 * the main looper by hand with idleFor, because Robolectric does not run queued work on its own.
 */
package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.text.*;
import android.view.*;
import android.view.inputmethod.BaseInputConnection;
import android.widget.*;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.*;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.core.VerificationMode;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.ttxapps.onesyncv2.R;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.*;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class UiPiecesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Returns a growable ArrayList, unlike the fixed-size Arrays.asList view, because some
     * subjects remove items, as the moves list in deferredActions shows.
     */
    private static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Records tint and state; mutate copies. */
    static class Rec extends ColorDrawable {
        ColorStateList tint;
        int[] state;
        boolean mutated;
        /**
         * A fresh instance is returned instead of this, so the tests can tell whether a helper
         * swapped in its mutated copy or tinted the original.
         */
        @Override public Drawable mutate() { Rec r = new Rec(); r.mutated = true; return r; }
        @Override public void setTintList(ColorStateList t) { tint = t; }
        @Override public boolean isStateful() { return true; }
        /**
         * The state array is recorded so it can be compared with the owner's drawable state, and
         * returning false reports no visual change.
         */
        @Override protected boolean onStateChange(int[] s) { state = s; return false; }
    }

    /**
     * Builds attributes with both a compat button and the platform button and returns the colour
     * of the drawable the tint helper ends up installing.
     */
    private int loadButton(CompoundButtonTint tint, String compat) {
        tint.loadFromAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.buttonCompat, compat)
                .addAttribute(android.R.attr.button, "@android:color/black").addAttribute(R.attr.buttonTintMode, "src_in").build(), 0);
        return ((ColorDrawable) tint.button.getButtonDrawable()).getColor();
    }

    @Test
    public void buttonTints() {
        var box = new CheckBox(ctx);
        var tint = new CompoundButtonTint(box);
        var rec = new Rec();
        box.setButtonDrawable(rec);
        // With no tint list flagged, the helper leaves the drawable untouched, and the very same
        // instance stays in place.
        tint.applyButtonTint();
        assertSame(rec, box.getButtonDrawable());
        tint.buttonTintList = ColorStateList.valueOf(Color.RED);
        tint.hasTintList = true;
        // Once a tint list is flagged, the helper mutates the drawable, sets the tint list on the
        // copy and pushes the box's current drawable state into it.
        tint.applyButtonTint();
        var set = (Rec) box.getButtonDrawable();
        assertTrue(set.mutated && set.tint == tint.buttonTintList && Arrays.equals(box.getDrawableState(), set.state));
        // Index 1 first; a non-drawable there falls back to index 0.
        assertEquals(Color.WHITE, loadButton(tint, "@android:color/white"));
        assertEquals(Color.BLACK, loadButton(tint, "@string/app_name"));
        // The tint mode attribute "src_in" reaches the CheckBox as PorterDuff SRC_IN.
        assertEquals(PorterDuff.Mode.SRC_IN, box.getButtonTintMode());
        var view = new CheckedTextView(ctx);
        view.setCheckMarkDrawable(new Rec());
        var helper = new ButtonTintHelper(view);
        helper.tintList = tint.buttonTintList;
        helper.hasTint = true;
        // The check mark of a CheckedTextView follows the same mutate-then-tint path.
        helper.applyTint();
        set = (Rec) view.getCheckMarkDrawable();
        assertTrue(set.mutated && set.tint == helper.tintList);
    }

    @Test
    public void fontCallback() {
        var paint = new TextPaint();
        Object[] seen = new Object[2];
        var wrapper = new FontCallbackWrapper(new TextAppearanceSpec(), ctx, paint, new FontCallback() {
            @Override public void onFontWeightChanged(int w) { seen[1] = w; }
            // The typeface is read from the paint inside the delegate, so the assert proves the
            // wrapper updates the paint before it forwards the callback.
            @Override public void onTypefaceApplied(Typeface t, boolean foreign) { seen[0] = paint.getTypeface(); }
        });
        wrapper.onTypefaceApplied(Typeface.SERIF, false);
        wrapper.onFontWeightChanged(700);
        assertArrayEquals(new Object[] {Typeface.SERIF, 700}, seen);
    }

    @Test
    public void touchExploration() {
        var field = new DropdownIconHelper();
        field.textField = new TextView(ctx);
        field.iconView = new View(ctx);
        var listener = new TouchExplorationListener(field);
        listener.onTouchExplorationStateChanged(true);
        int hidden = field.iconView.getImportantForAccessibility();
        listener.onTouchExplorationStateChanged(false);
        // Android's importance constants are 1 for yes and 2 for no, so 21 means the icon is
        // hidden while touch exploration is on and exposed again when it is off.
        assertEquals(21, hidden * 10 + field.iconView.getImportantForAccessibility());
    }

    @Test
    public void carouselDebug() {
        var list = new RecyclerView(ctx);
        list.setLayoutManager(new CarouselLayoutManager(true));
        var decoration = new CarouselDebugDecoration();
        // Drawing with a carousel layout manager sets the debug paint's stroke width to the
        // keyline width dimension.
        decoration.onDraw(new Canvas(), list);
        assertEquals(ctx.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width), decoration.paint.getStrokeWidth(), 0f);
    }

    @Test
    public void constraintState() {
        var state = new ConstraintStateAttributes(ctx, (XmlResourceParser) Robolectric.buildAttributeSet().addAttribute(R.attr.constraints,
                "@layout/main_activity").addAttribute(R.attr.region_heightLessThan, "10px").addAttribute(R.attr.region_widthMoreThan, "4px").build());
        // The constraints reference is read as a layout id, and the constraint set loaded from
        // that layout is expected to contain the viewPager id.
        assertEquals(R.layout.main_activity, state.layoutResId);
        assertTrue(state.constraintSet.ids.contains(R.id.viewPager));
        // 10px gives maxHeight 10 and 4px gives minWidth 4, while the unset minHeight stays NaN.
        assertTrue(state.maxHeight == 10f && state.minWidth == 4f && Float.isNaN(state.minHeight));
    }

    @Test
    public void transitionNames() {
        View a = new View(ctx), b = new View(ctx);
        // Names in the second and fourth lists go to the views at the same positions in the first
        // and third lists, so a gets x and b gets y.
        new TransitionNameSetter(1, list(a), list("x"), list(b), list("y")).run();
        assertEquals("xy", ViewCompat.getTransitionName(a) + ViewCompat.getTransitionName(b));
    }

    @Test
    public void viewAttach() {
        var anchor = new View(ctx);
        var source = new TaskCompletionSource();
        var listener = new ViewAttachListener(source, anchor, new androidx.activity.b(source, anchor), new androidx.activity.a(source));
        listener.onViewAttachedToWindow(anchor);
        // The count is already 3 after the first scroll and layout and must stay 3 in the second
        // pass after detaching, so events after onViewDetachedFromWindow add nothing.
        for (int i = 5; i < 7; i++) {
            ReflectionHelpers.callInstanceMethod(anchor.getViewTreeObserver(), "dispatchOnScrollChanged");
            anchor.layout(0, 0, i, i);
            assertEquals(3, source.values.size());
            listener.onViewDetachedFromWindow(anchor);
        }
    }

    @Test
    public void deferredActions() {
        var pending = new PendingValue();
        new DeferredAction(pending, "done").run();
        // The plain form stores its value into the pending holder.
        assertEquals("done", pending.value);
        var state = new Bundle();
        new DeferredAction(new MinimizeDispatcher(s -> pending.value = s), state, 1).run();
        // The bundle reaches the dispatcher's consumer as the same instance, not as a copy.
        assertSame(state, pending.value);
        var anim = new MoveAnimator();
        var holder = new RecyclerView.ViewHolder(new View(ctx)) { };
        var moves = list(new MoveRecord(holder, 0, 0, 10, 0));
        anim.movesList.add(moves);
        new DeferredAction(anim, moves, 2).run();
        // Running the move drains its list, drops the list from movesList and starts an animation
        // for the holder.
        assertTrue(moves.isEmpty() && anim.movesList.isEmpty() && anim.moveAnimations.contains(holder));
        // Robolectric's paused main looper runs posted animation frames only when it is advanced,
        // so a second is idled before checking that the animation has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(anim.moveAnimations.isEmpty());
    }

    @Test
    public void lifecycleObserver() {
        // A one-slot array lets the owner lambda return a registry that can only be built after
        // the owner exists.
        LifecycleRegistry[] life = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> life[0];
        life[0] = new LifecycleRegistry(owner);
        var data = new ObservableData();
        Observer observer = v -> { };
        var entry = new LifecycleStateObserver(data, owner, observer);
        // The entry is put into the data's observer map by hand, so its removal on DESTROYED can
        // be seen.
        data.observers.put(observer, entry);
        life[0].addObserver(entry);
        life[0].setCurrentState(Lifecycle.State.STARTED);
        boolean started = entry.active;
        life[0].setCurrentState(Lifecycle.State.CREATED);
        // The entry is active at STARTED and inactive again after dropping back to CREATED.
        assertTrue(started && !entry.active);
        life[0].setCurrentState(Lifecycle.State.DESTROYED);
        // DESTROYED removes the entry both from the data's map and from the lifecycle.
        assertTrue(data.observers.isEmpty() && life[0].getObserverCount() == 0);
    }

    /**
     * Marks the state active so the test can see cancelAll clear it again.
     */
    private static PendingRequest request(RequestState state, CancellableTask task) {
        var request = new PendingRequest(null);
        request.task = task;
        request.handle = new RequestHandle();
        request.handle.state = state;
        state.active = true;
        return request;
    }

    @Test
    public void pendingRequests() {
        var registry = new PendingRequestRegistry();
        boolean[] cancelled = new boolean[1];
        RequestState s1 = new RequestState(), s2 = new RequestState();
        var withTask = request(s1, () -> cancelled[0] = true);
        var list = new MutableItemList();
        list.a = new Object[] {withTask, request(s2, null)};
        list.b = 2;
        // The registry's pending map is filled by editing its backing arrays directly, which puts
        // the item list under key 7 in slot 3 for cancelAll to find.
        registry.pending.metadata[0] &= ~(0xFFL << 24);
        registry.pending.keys[3] = 7;
        registry.pending.values[3] = list;
        registry.cancelAll();
        // Both states end cancelled and inactive, the task is run and then cleared, and the
        // request with a null task is cancelled without error.
        assertTrue(cancelled[0] && s1.cancelled && s2.cancelled && !s1.active && !s2.active && withTask.task == null);
    }

    @Test
    public void choreographer() {
        int[] runs = new int[1];
        new ChoreographerExecutor(Choreographer.getInstance()).execute(() -> runs[0]++);
        // The executor posts through Choreographer, so the runnable runs only after the looper is
        // idled past a frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // doFrame runs the scheduler's runnable right away, which brings the count to 2.
        new ChoreographerFrameCallback(new FrameScheduler(() -> runs[0]++)).doFrame(0);
        assertEquals(2, runs[0]);
    }

    @Test
    public void reflectiveRead() {
        var text = new TextView(ctx);
        text.setHorizontallyScrolling(true);
        // The no-op applyBuilder override exists only to create an instance, and the check reads
        // back the horizontal scrolling flag set on the TextView.
        assertTrue(new TextLayoutStrategy() {
            @Override public void applyBuilder(StaticLayout.Builder builder, TextView tv) { }
        }.isScrollingHorizontally(text));
    }

    @Test
    public void themeKey() {
        var res = ctx.getResources();
        ResourcesThemeKey a = new ResourcesThemeKey(res, res.newTheme()), b = new ResourcesThemeKey(res, a.theme);
        // Keys match when they hold the same resources and the same theme instance, and a key with
        // a null theme differs.
        assertTrue(a.equals(b) && a.hashCode() == b.hashCode() && !a.equals(new ResourcesThemeKey(res, null)));
    }
    @Test
    public void mutableState() {
        var state = new ParcelableMutableState("a", EqualityPolicy.STRUCTURAL_EQUALITY);
        // Under structural equality an equal but distinct String is not recorded as a modification
        // in the current snapshot.
        state.setValue(new String("a"));
        assertFalse(Snapshots.current().modified.contains(state));
        state.setValue("b");
        assertTrue(Snapshots.current().modified.contains(state) && state.getValue().equals("b"));
        var x = new ValueRecord(1, "x");
        // mergeRecords returns the applied record when it is equivalent to the current one and
        // null when the two conflict, as "x" and "y" do.
        assertSame(x, state.mergeRecords(x, x, new ValueRecord(1, "x")));
        assertNull(state.mergeRecords(x, x, new ValueRecord(1, "y")));
        for (var policy : new MutationPolicy[] {PolicyRegistry.NEVER_EQUAL, EqualityPolicy.STRUCTURAL_EQUALITY, PolicyDefaults.REFERENTIAL_EQUALITY}) {
            var in = Parcel.obtain();
            new ParcelableMutableState("v", policy).writeToParcel(in, 0);
            // Writing leaves the position at the end of the data, so it is reset to 0 before the
            // state is read back.
            in.setDataPosition(0);
            var back = ParcelableMutableState.CREATOR.createFromParcel(in);
            // Each built-in policy comes back as the same instance after the parcel round trip.
            assertTrue(back.getValue().equals("v") && back.getPolicy() == policy);
        }
        // A policy given as a lambda cannot be written to a parcel and raises
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new ParcelableMutableState(1, (a, b) -> true).writeToParcel(Parcel.obtain(), 0));
    }

    @Test
    public void parcelCreators() {
        var in = Parcel.obtain();
        in.writeParcelable(null, 0);
        in.setDataPosition(0);
        assertTrue(new ParcelableCreatorFactory(0).createFromParcel(in) instanceof SavedStateRecord);
        in.setDataPosition(0);
        // The same parcel is read again with a null class loader, and factory 1 gives a
        // NestedSavedState and typed arrays.
        assertTrue(new ParcelableCreatorFactory(1).createFromParcel(in, null) instanceof NestedSavedState);
        assertTrue(new ParcelableCreatorFactory(1).newArray(2) instanceof NestedSavedState[]);
    }

    private static Object convert(int kind, Object value) {
        return new ValueConverter(kind).invoke(value);
    }

    @Test
    public void valueConverter() {
        assertEquals("a=1", convert(0, new NamedValue("a", 1)));
        var event = new ConsumableEvent();
        assertTrue(convert(1, event) == kotlin.Unit.INSTANCE && event.consumed);
        // Rounding is half up: 1.5 becomes 2, -1.5 becomes -1, 3.4 becomes 3 and 4.6 becomes 5.
        var r = (IntRect) convert(2, new FloatRect(1.5f, -1.5f, 3.4f, 4.6f));
        assertEquals("2,-1,3,5", r.left + "," + r.top + "," + r.right + "," + r.bottom);
        // Kinds 3 and 4 wrap plain ints, giving 4 + 5 = 9.
        assertEquals(9, ((OrdinalValue) convert(3, 4)).value + ((IndexValue) convert(4, 5)).value);
        assertEquals("d", ((OriginSpec) convert(5, list("o", "d"))).detail.value);
        var font = (FontSpec) convert(6, list(3, 700, 14L, 0.5f, null, false, 1, 2, list(1, true)));
        // The nine-element list fills the font fields, and the five integer fields sum to 3 + 700
        // + 14 + 1 + 2 = 720.
        assertEquals(3 + 700 + 14 + 1 + 2, font.alignment + font.weight + font.size + font.style + font.variant);
        assertTrue(font.baselineShift.multiplier == .5f && font.platformSpec == null && font.debugSpec == null && font.fontSlant.subpixel);
        assertEquals(1, ((FontSlantSpec) convert(7, list(1, false))).slant);
        // A null owner with a ValueReceiver input is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ValueConverter((LambdaOwner) null).invoke(new ValueReceiver() { }));
        // Unlike kind 2, this conversion truncates, so 2.9 gives 2.
        assertEquals(2, convert(9, new ScalarValue(2.9f)));
        assertEquals(4f, ((FloatRect) convert(10, new CornerRect(1, 2, 3, 4))).bottom, 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typefacesAndBitmap() {
        // A null family at normal weight returns the shared Typeface.DEFAULT, and weight 700 gives
        // a bold style.
        assertSame(Typeface.DEFAULT, TextHelper.createTypeface(null, FontWeightValue.NORMAL, 0));
        assertEquals(Typeface.BOLD, TextHelper.createTypeface("", new FontWeightValue(700), 0).getStyle());
        var helper = TextHelper.DEFAULT_INSTANCE;
        var thin = new FontWeightValue(100);
        // A thin weight on sans-serif picks the "sans-serif-thin" family.
        assertEquals(Typeface.create("sans-serif-thin", 0), helper.createNamed(new NamedFontFamily("sans-serif"), thin, 0));
        // No serif-thin: plain serif.
        assertEquals(Typeface.create("serif", 0), helper.createNamed(new NamedFontFamily("serif"), thin, 0));
        var layer = new GraphicsLayer();
        layer.u = (100L << 32) | 50;
        var bitmap = (Bitmap) helper.toBitmap(layer, null);
        assertEquals("100x50", bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void deleteAroundCursor() {
        var ic = new BaseInputConnection(new View(ctx), true);
        // The text is 'a', an emoji stored as a surrogate pair, then "bc", with the cursor placed
        // right after the pair at index 3.
        Editable text = new SpannableStringBuilder("a\uD83D\uDE00bc");
        text.setSpan(new TrackedSpan(), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, 3);
        // One code point before the cursor is the whole pair; the span widens the range to "a".
        assertTrue(TextHelper.deleteSpannedText(ic, text, 1, 0, true));
        assertEquals("bc", text.toString());
        // With the last flag false, the same kind of request is reported as not handled.
        assertFalse(TextHelper.deleteSpannedText(ic, text, 1, 1, false));
    }

    private static String find(int from, String... labels) {
        var parts = Arrays.stream(labels).map(ByteString::encodeUtf8).toArray(ByteString[]::new);
        // Labels are encoded as UTF-8 and searched in a sorted, newline-separated list, starting
        // from label index from.
        return TextHelper.findInSortedStrings(ByteString.encodeUtf8("b.com\nco.uk\n"), parts, from);
    }

    @Test
    public void publicSuffix() {
        assertEquals("co.uk", find(0, "co", "uk"));
        // Starting at label 1 skips "a", so the lookup finds "b.com", while "uk" alone has no
        // entry and gives null.
        assertEquals("b.com", find(1, "a", "b", "com"));
        assertNull(find(0, "uk"));
    }

    @Test
    public void typography() {
        var context = new ComposeContext();
        Object[] seen = new Object[1];
        Function2 content = (c, flags) -> seen[0] = context.textStyle + "/" + context.contentColor;
        // While content runs, the context holds the BodyLarge style and colour 7, and afterwards
        // the style is back to null.
        assertSame(kotlin.Unit.INSTANCE, new TypographyInvoker(7L, TypographyKeyTokens.BodyLarge, content, 0).invoke(context, 0));
        assertTrue(seen[0].equals("BodyLarge/7") && context.textStyle == null);
    }

    @Test
    public void scrollAndSpring() {
        assertEquals(90f, new SmoothingFilter().calculateScrollDistance(100f, 40f, 50f), 0f);
        var spring = SpringDefaults.DEFAULT_SPRING;
        // The visibility threshold packs floats, and its high 32 bits hold 3f.
        assertTrue(spring.dampingRatio == 1f && spring.stiffness == 400f && Float.intBitsToFloat((int) (spring.visibilityThreshold.packed >> 32)) == 3f);
    }

    @Test
    public void keysAndStrings() {
        GradientKey key = new GradientKey(list(0f), new FillBrush(1)), same = new GradientKey(list(0f), new FillBrush(1));
        // GradientKey compares by content, so equal stop lists and equal brushes match, while a
        // different brush value does not.
        assertTrue(key.equals(same) && key.hashCode() == same.hashCode() && !key.equals(new GradientKey(list(0f), new FillBrush(2))));
        var text = new TextIntrinsics();
        var info = new ParagraphIntrinsicInfo(text, 0, 5);
        assertTrue(info.equals(new ParagraphIntrinsicInfo(text, 0, 5)) && !info.equals(new ParagraphIntrinsicInfo(text, 1, 5)));
        assertEquals("ParagraphIntrinsicInfo(intrinsics=" + text + ", startIndex=0, endIndex=5)", info.toString());
        assertEquals("ConstraintsNotMet(reason=3)", new ConstraintsNotMet(3).toString());
    }

    @Test
    public void defaultValues() {
        var values = java.util.stream.IntStream.range(0, 7).mapToObj(i -> new DefaultValueProvider(i).invoke()).toArray();
        // Index 0 is the calling thread's name, index 1 is true and index 2 is the shared holder
        // value.
        assertArrayEquals(new Object[] {Thread.currentThread().getName(), true, DefaultHolder.VALUE}, Arrays.copyOf(values, 3));
        assertEquals(0, ((androidx.compose.foundation.lazy.b) values[3]).firstVisibleItemIndex);
        // Index 4 is null, index 5 packs 0 and index 6 is a new MutableHolder.
        assertTrue(values[4] == null && ((PackedValue) values[5]).packed == 0 && values[6] instanceof MutableHolder);
    }

    @Test
    public void switchMaps() {
        int[] orientation = OrientationSwitchMap.$SwitchMap$androidx$compose$foundation$gestures$Orientation;
        // Java enum switch maps number the cases from 1, so Vertical maps to 1 and Horizontal to
        // 2, which gives 12.
        assertEquals(12, orientation[Orientation.Vertical.ordinal()] * 10 + orientation[Orientation.Horizontal.ordinal()]);
        assertEquals(1, DragDetectionStateMap.$SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop[AwaitTouchSlop.NotInitialized.ordinal()]);
        assertSame(VerificationMode.QUIET, WindowVerification.verificationMode);
        assertEquals(-1, UnsetPosition.NONE.value + TypographyDefaults.defaultValue + DefaultsHolder.defaultValue);
    }
}
