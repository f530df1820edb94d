/*
 * Bundles several unrelated small behaviours in one class, with instances told apart by an integer
 * type that changes only toString. It supplies a preference summary with a not-set fallback, a
 * logger that discards all output, a function copying a collection into an immutable list, and
 * null-safe equality. It also computes tab indicator geometry that slides an indicator between two
 * tabs. DEFAULT, REFERENTIAL_EQUALITY and STRUCTURAL_EQUALITY differ only in type, so equivalent
 * compares with equals for each of them.
 */
package app.auth;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;
import com.ttxapps.onesyncv2.R;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

public class EqualityPolicy implements LoggerSource, MutationPolicy, PreferenceSummaryProvider, ScalePolicy, IndicatorPolicy, ValueMapper, SharedPolicy {
    public static final EqualityPolicy DEFAULT = new EqualityPolicy(0);
    public static final EqualityPolicy REFERENTIAL_EQUALITY = new EqualityPolicy(1);
    public static final ListFactory mutableList = new ListFactory();
    public static final EqualityPolicy STRUCTURAL_EQUALITY = new EqualityPolicy(3);
    public final int type;

    public static EqualityPolicy cache;

    public EqualityPolicy(int type) {
        this.type = type;
    }

    @Override
    public CharSequence provideSummary(Preference pref) {
        EditTextPreference preference = (EditTextPreference) pref;
        CharSequence text = preference.getText();
        // TextUtils.isEmpty treats null and empty text alike, so both show the not-set resource
        // string.
        return !TextUtils.isEmpty(text) ? text : preference.getContext().getString(R.string.not_set);
    }

    @Override
    public Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }

    @Override
    public Object apply(Object obj) {
        return ImmutableList.copyOf((Collection) obj);
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    @Override
    public String toString() {
        switch (type) {
            case 3:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * A missing tab yields an empty rectangle. Full-width indicators, or tabs that are not
     * TabItemView, get the tab's own full bounds.
     */
    public static RectF getTabBounds(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        if (tabLayout.isTabIndicatorFullWidth() || !(tab instanceof TabItemView)) {
            return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
        }
        TabItemView tabView = (TabItemView) tab;
        int contentWidth = tabView.getContentWidth();
        int contentHeight = tabView.getContentHeight();
        // The indicator is as wide as the content but at least 24 dp. For example, content 60 px
        // on a 3x screen (24 dp = 72 px) keeps width 72, centred on the tab.
        int minWidth = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
        if (contentWidth >= minWidth) {
            minWidth = contentWidth;
        }
        int centerX = (tabView.getRight() + tabView.getLeft()) / 2;
        int centerY = (tabView.getBottom() + tabView.getTop()) / 2;
        int halfWidth = minWidth / 2;
        // Integer halving truncates, so an odd width loses a pixel: a width of 73 gives half 36
        // and a rectangle 72 wide.
        return new RectF(centerX - halfWidth, centerY - contentHeight / 2, halfWidth + centerX, contentHeight / 2 + centerY);
    }

    public long packFloats(long srcSize, long dstSize) {
        float scale = ViewHelpers.fitScale(srcSize, dstSize);
        // The same float bits fill both 32-bit halves, so one scale serves as both x and y. The
        // mask on the low half stops sign extension from overwriting the high half.
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(scale);
        // Forces initialization of the PackedValues class
        int initTrigger = PackedValues.clinitTrigger;
        return packed;
    }

    public void interpolateIndicator(TabLayout tabLayout, View tab, View nextTab, float targetProgress, Drawable indicatorFrom) {
        RectF tab1 = getTabBounds(tabLayout, tab);
        RectF tab2 = getTabBounds(tabLayout, nextTab);
        // Only left and right are interpolated; top and bottom keep the drawable's current bounds.
        // At progress 0.5 with lefts 0 and 100, the new left is 50.
        indicatorFrom.setBounds(AnimationUtils.lerp((int) tab1.left, (int) tab2.left, targetProgress), indicatorFrom.getBounds().top, AnimationUtils.lerp((int) tab1.right, (int) tab2.right, targetProgress), indicatorFrom.getBounds().bottom);
    }
}
