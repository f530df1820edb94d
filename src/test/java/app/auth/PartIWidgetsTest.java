package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.ttxapps.onesyncv2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PartIWidgetsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Records the tint and state it gets; mutate gives a fresh copy. */
    static class Rec extends ColorDrawable {
        ColorStateList tint;
        int[] state;
        boolean mutated;

        @Override public Drawable mutate() { Rec r = new Rec(); r.mutated = true; return r; }
        @Override public void setTintList(ColorStateList t) { tint = t; }
        @Override public boolean isStateful() { return true; }
        @Override protected boolean onStateChange(int[] s) { state = s; return false; }
    }

    @Test
    public void compoundButtonTint() {
        CheckBox box = new CheckBox(ctx);
        CompoundButtonTint tint = new CompoundButtonTint(box);
        Rec rec = new Rec();
        box.setButtonDrawable(rec);
        tint.applyButtonTint();
        assertSame(rec, box.getButtonDrawable());
        tint.buttonTintList = ColorStateList.valueOf(Color.RED);
        tint.hasTintList = true;
        tint.applyButtonTint();
        Rec set = (Rec) box.getButtonDrawable();
        assertTrue(set.mutated);
        assertEquals(tint.buttonTintList, set.tint);
        assertArrayEquals(box.getDrawableState(), set.state);
        // Index 1 (buttonCompat) wins; a resource that is no drawable falls back to index 0.
        AttributeSet first = Robolectric.buildAttributeSet().addAttribute(R.attr.buttonCompat, "@android:color/white")
                .addAttribute(android.R.attr.button, "@android:color/black").build();
        tint.loadFromAttributes(first, 0);
        assertEquals(Color.WHITE, ((ColorDrawable) box.getButtonDrawable()).getColor());
        AttributeSet fallback = Robolectric.buildAttributeSet().addAttribute(R.attr.buttonCompat, "@string/app_name")
                .addAttribute(android.R.attr.button, "@android:color/black").addAttribute(R.attr.buttonTintMode, "src_in").build();
        tint.loadFromAttributes(fallback, 0);
        assertEquals(Color.BLACK, ((ColorDrawable) box.getButtonDrawable()).getColor());
        assertEquals(PorterDuff.Mode.SRC_IN, box.getButtonTintMode());
    }

    @Test
    public void checkMarkTint() {
        CheckedTextView view = new CheckedTextView(ctx);
        view.setCheckMarkDrawable(new Rec());
        ButtonTintHelper helper = new ButtonTintHelper(view);
        helper.tintList = ColorStateList.valueOf(Color.BLUE);
        helper.hasTint = true;
        helper.applyTint();
        Rec set = (Rec) view.getCheckMarkDrawable();
        assertTrue(set.mutated);
        assertEquals(helper.tintList, set.tint);
    }

    @Test
    public void fontCallbackUpdatesPaintFirst() {
        TextPaint paint = new TextPaint();
        Typeface[] seen = new Typeface[1];
        int[] weight = new int[1];
        FontCallback delegate = new FontCallback() {
            @Override public void onFontWeightChanged(int w) { weight[0] = w; }
            @Override public void onTypefaceApplied(Typeface t, boolean foreign) { seen[0] = paint.getTypeface(); }
        };
        FontCallbackWrapper wrapper = new FontCallbackWrapper(new TextAppearanceSpec(), ctx, paint, delegate);
        wrapper.onTypefaceApplied(Typeface.SERIF, false);
        wrapper.onFontWeightChanged(700);
        assertSame(Typeface.SERIF, seen[0]);
        assertEquals(700, weight[0]);
    }

    @Test
    public void touchExplorationHidesIcon() {
        DropdownIconHelper helper = new DropdownIconHelper();
        helper.textField = new TextView(ctx);
        helper.iconView = new View(ctx);
        TouchExplorationListener listener = new TouchExplorationListener(helper);
        listener.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, helper.iconView.getImportantForAccessibility());
        listener.onTouchExplorationStateChanged(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, helper.iconView.getImportantForAccessibility());
    }

    @Test
    public void carouselDebugKeylineWidth() {
        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutManager(new CarouselLayoutManager(true));
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        decoration.onDraw(new Canvas(), list);
        assertEquals(ctx.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width), decoration.paint.getStrokeWidth(), 0f);
    }

    @Test
    public void constraintStateFromXmlTag() {
        XmlResourceParser tag = (XmlResourceParser) Robolectric.buildAttributeSet()
                .addAttribute(R.attr.constraints, "@layout/main_activity").addAttribute(R.attr.region_heightLessThan, "10px")
                .addAttribute(R.attr.region_widthMoreThan, "4px").build();
        ConstraintStateAttributes state = new ConstraintStateAttributes(ctx, tag);
        assertEquals(R.layout.main_activity, state.layoutResId);
        assertEquals(10f, state.offset, 0f);
        assertEquals(4f, state.minValue, 0f);
        assertTrue(Float.isNaN(state.maxValue));
    }

    @Test
    public void transitionNames() {
        View a = new View(ctx), b = new View(ctx);
        new TransitionNameSetter(1, new ArrayList<>(Arrays.asList(a)), new ArrayList<>(Arrays.asList("x")),
                new ArrayList<>(Arrays.asList(b)), new ArrayList<>(Arrays.asList("y"))).run();
        assertEquals("x", ViewCompat.getTransitionName(a));
        assertEquals("y", ViewCompat.getTransitionName(b));
    }

    @Test
    public void attachOffersRectAndTracksListeners() {
        View anchor = new View(ctx);
        TaskCompletionSource source = new TaskCompletionSource();
        ViewAttachListener listener = new ViewAttachListener(source, anchor, new androidx.activity.b(source, anchor), new androidx.activity.a(source));
        listener.onViewAttachedToWindow(anchor);
        ReflectionHelpers.callInstanceMethod(anchor.getViewTreeObserver(), "dispatchOnScrollChanged");
        anchor.layout(0, 0, 5, 5);
        assertEquals(3, source.values.size());
        listener.onViewDetachedFromWindow(anchor);
        ReflectionHelpers.callInstanceMethod(anchor.getViewTreeObserver(), "dispatchOnScrollChanged");
        anchor.layout(0, 0, 6, 6);
        assertEquals(3, source.values.size());
    }

    @Test
    public void deferredActions() {
        PendingValue pending = new PendingValue();
        new DeferredAction(pending, "done").run();
        assertEquals("done", pending.value);
        Bundle state = new Bundle();
        Bundle[] got = new Bundle[1];
        new DeferredAction(new MinimizeDispatcher(s -> got[0] = s), state, 1).run();
        assertSame(state, got[0]);
        MoveAnimator animator = new MoveAnimator();
        View item = new View(ctx);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) { };
        ArrayList moves = new ArrayList(Arrays.asList(new MoveRecord(holder, 0, 0, 10, 0)));
        animator.movesList.add(moves);
        new DeferredAction(animator, moves, 2).run();
        assertTrue(moves.isEmpty() && animator.movesList.isEmpty());
        assertEquals(Arrays.asList(holder), animator.moveAnimations);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(animator.moveAnimations.isEmpty());
    }

    @Test
    public void lifecycleBoundObserver() {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        ObservableData data = new ObservableData();
        data.value = "v";
        ArrayList<Object> got = new ArrayList<>();
        Observer observer = got::add;
        LifecycleStateObserver entry = new LifecycleStateObserver(data, owner, observer);
        data.observers.put(observer, entry);
        registry[0].addObserver(entry);
        registry[0].setCurrentState(Lifecycle.State.STARTED);
        assertTrue(entry.active);
        assertEquals(Arrays.asList("v"), got);
        registry[0].setCurrentState(Lifecycle.State.CREATED);
        assertFalse(entry.active);
        registry[0].setCurrentState(Lifecycle.State.DESTROYED);
        assertTrue(data.observers.isEmpty());
        assertEquals(0, registry[0].getObserverCount());
    }

    @Test
    public void cancelAllPendingRequests() {
        PendingRequestRegistry registry = new PendingRequestRegistry();
        boolean[] cancelled = new boolean[1];
        PendingRequest withTask = new PendingRequest(null), idle = new PendingRequest(null);
        withTask.task = () -> cancelled[0] = true;
        RequestState s1 = new RequestState(), s2 = new RequestState();
        withTask.handle = new RequestHandle();
        withTask.handle.state = s1;
        idle.handle = new RequestHandle();
        idle.handle.state = s2;
        s1.active = s2.active = true;
        MutableItemList list = new MutableItemList();
        list.a = new Object[] {withTask, idle};
        list.b = 2;
        // Slot 3 holds key 7.
        registry.pending.metadata[0] &= ~(0xFFL << 24);
        registry.pending.keys[3] = 7;
        registry.pending.values[3] = list;
        registry.cancelAll();
        assertTrue(cancelled[0] && s1.cancelled && s2.cancelled);
        assertFalse(s1.active || s2.active);
        assertNull(withTask.task);
    }

    @Test
    public void choreographerRunsTasks() {
        int[] runs = new int[1];
        new ChoreographerExecutor(Choreographer.getInstance()).execute(() -> runs[0]++);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        new ChoreographerFrameCallback(new FrameScheduler(() -> runs[0]++)).doFrame(0);
        assertEquals(2, runs[0]);
    }

    @Test
    public void reflectiveHorizontalScrolling() {
        TextView text = new TextView(ctx);
        text.setHorizontallyScrolling(true);
        TextLayoutStrategy strategy = new TextLayoutStrategy() {
            @Override public void applyBuilder(android.text.StaticLayout.Builder builder, TextView tv) { }
        };
        assertTrue(strategy.isScrollingHorizontally(text));
    }

    @Test
    public void themeKeyEquality() {
        android.content.res.Resources res = ctx.getResources();
        android.content.res.Resources.Theme theme = res.newTheme();
        assertEquals(new ResourcesThemeKey(res, theme), new ResourcesThemeKey(res, theme));
        assertEquals(new ResourcesThemeKey(res, null).hashCode(), new ResourcesThemeKey(res, null).hashCode());
        assertNotEquals(new ResourcesThemeKey(res, theme), new ResourcesThemeKey(res, null));
    }
}
