/*
 * Checks MainActivity's bottom navigation and a NavigationHandler class whose int argument picks a
 * role. The roles covered are reselect handling, turning map entries into EntryView objects,
 * returning a held indexed item, and flinging a NestedScrollView. The tests also cover
 * constructors that wrap an EditText or a content URI. tap clicks a view by id and idles the main
 * looper, so page changes settle before anything is asserted.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.onesyncv2.R;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void bottomNavigationSwitchesPagesAndReselectScrollsToTop() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.navigation_overview, R.id.navigation_activity, R.id.navigation_folders, R.id.navigation_more};
        // Pages are visited from last to first, tapping each item twice; the second tap is a
        // reselect, which must leave the pager on that page.
        for (int page = 3; page >= 0; page--) {
            tap(activity, ids[page]);
            tap(activity, ids[page]);
            assertEquals(page, activity.viewPager.getCurrentItem());
        }
        NestedScrollView scroll = (NestedScrollView) activity.getOverviewFragment().binding.third;
        // A tall status view makes the overview scrollable, so a reselect has an offset to scroll
        // back from.
        activity.findViewById(R.id.overviewStatus).setMinimumHeight(5000);
        ShadowLooper.idleMainLooper();
        scroll.scrollTo(0, 300);
        // Collapsed without animation; reselecting overview is expected to scroll back to 0 and
        // queue a request to expand the app bar.
        activity.mainBinding.appBar.setExpanded(false, false);
        assertEquals(300, scroll.getScrollY());
        tap(activity, R.id.navigation_overview);
        // Advances the scroller so the smooth scroll back to the top shows in getScrollY.
        scroll.computeScroll();
        assertEquals(0, scroll.getScrollY());
        // The app bar's pending action asks for it expanded (bit 1), animated (4) and forced (8).
        assertEquals(13, (int) ReflectionHelpers.getField(activity.mainBinding.appBar, "pendingAction"));

        NavBar navigation = activity.mainBinding.bottomNavigation;
        // Role 1 handles a reselect for the nav bar directly.
        new NavigationHandler(navigation, 1).onItemReselected(navigation);
        // With mainBinding gone, tapping folders is expected to do nothing, leaving the pager on
        // page 0, where the loop above ended.
        activity.mainBinding = null;
        tap(activity, R.id.navigation_folders);
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void otherRolesNameMapProvideFlingAndHoldContent() {
        // NONE and FULL are constants whose toString gives their own names.
        assertEquals("NONE", NavigationHandler.NONE.toString());
        assertEquals("FULL", NavigationHandler.FULL.toString());
        EntryOwner owner = new EntryOwner() { };
        Map.Entry<String, Integer> entry = new AbstractMap.SimpleEntry<>("k", 1);
        // Role 4 turns an entry into an EntryView holding that same entry and owner; role 5
        // returns its held item for any index, 7 here.
        EntryView view = (EntryView) new NavigationHandler(owner, 4).apply(entry);
        assertSame(entry, view.entry);
        assertSame(owner, view.owner);
        IndexedItem item = new IndexedItem() { };
        assertSame(item, new NavigationHandler(item, 5).get(7));

        Context context = RuntimeEnvironment.getApplication();
        NestedScrollView scroll = new NestedScrollView(context);
        View child = new View(context);
        child.setMinimumHeight(5000);
        scroll.addView(child);
        // Measured and laid out at 100 by 100 with a 5000-high child, the scroll view has room to
        // fling.
        scroll.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 100);
        NavigationHandler fling = new NavigationHandler(scroll, 6);
        // Zero velocity is expected to be refused and 4000 accepted. After 200 ms of looper time
        // and a computeScroll, the view has moved down and the scroll factor is negative.
        assertFalse(fling.onFling(0f));
        assertTrue(fling.onFling(4000f));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        scroll.computeScroll();
        assertTrue(scroll.getScrollY() > 0);
        assertTrue(fling.getScrollFactor() < 0);

        EditText editText = new EditText(context);
        // The one-argument constructor wraps an EditText in an EditTextHelper; the three-argument
        // one builds a ContentInfoApi25 from a URI and a clip description.
        assertSame(editText, ((EditTextHelper) new NavigationHandler(editText).target).editText);
        Uri uri = Uri.parse("content://files/a.png");
        Object info = new NavigationHandler(uri, new ClipDescription("a", new String[] {"image/png"}), null).target;
        assertEquals(uri, ((ContentInfoApi25) info).info.getContentUri());
    }
}
