/*
 * Robolectric tests for EqualityPolicy's tab indicator geometry and its logger, list-copy and
 * equality members, for edge-to-edge styling of MainActivity's window, and for a power-save
 * monitor, ui-mode reader, spinner theme helper and view model factory. The activities go through
 * full setup so that their window and theme state is real. The indicator tests build tabs with
 * fixed layouts so that every expected rectangle can be worked out by hand.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.autosync.app.UpgradeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.slf4j.helpers.NOPLogger;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Builds a tab 100 wide and 40 high at the given left, with a 20 by 20 content view centred at
     * 40..60 and 10..30 in tab coordinates.
     */
    private static TabItemView tab(Context context, int left) {
        TabItemView tab = new TabItemView(context);
        View content = new View(context);
        tab.addView(content);
        tab.layout(left, 0, left + 100, 40);
        content.layout(40, 10, 60, 30);
        return tab;
    }

    @Test
    public void tabBoundsAreCentredAtLeast24dpWideAndOnlyLeftRightInterpolate() {
        Context context = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        TabLayout tabs = new TabLayout(context);
        TabItemView first = tab(context, 0);
        // A full-width indicator takes the whole tab bounds.
        assertEquals(new RectF(0, 0, 100, 40), EqualityPolicy.getTabBounds(tabs, first));
        tabs.setTabIndicatorFullWidth(false);
        // The content is 20 wide but is widened to 24 around its centre 50, giving 38..62, while
        // top and bottom come from the content.
        assertEquals(new RectF(38, 10, 62, 30), EqualityPolicy.getTabBounds(tabs, first));
        // A null tab gives an empty rectangle.
        assertEquals(new RectF(), EqualityPolicy.getTabBounds(tabs, null));
        ColorDrawable indicator = new ColorDrawable();
        indicator.setBounds(0, 5, 0, 7);
        new EqualityPolicy(0).interpolateIndicator(tabs, first, tab(context, 100), 0.5f, indicator);
        // Halfway between 38..62 and the second tab's 138..162 gives 88..112, and the indicator
        // keeps its own top 5 and bottom 7.
        assertEquals(new android.graphics.Rect(88, 5, 112, 7), indicator.getBounds());
    }

    @Test
    public void policyLogsNothingCopiesListsComparesAndNamesItself() {
        EqualityPolicy policy = new EqualityPolicy(0);
        // Any name gets the no-op logger.
        assertSame(NOPLogger.NOP_LOGGER, policy.getLogger("sync"));
        List<String> list = new ArrayList<>(List.of("a"));
        List<String> copy = (List<String>) policy.apply(list);
        list.add("b");
        // apply returns a snapshot, so items added to the source afterwards do not show in the
        // copy, and the copy rejects changes.
        assertEquals(List.of("a"), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.add("c"));
        // Equivalence uses equals rather than identity, and null is never equivalent to a value.
        assertTrue(policy.equivalent("a", new String("a")));
        assertFalse(policy.equivalent("a", null));
        assertEquals("StructuralEqualityPolicy", EqualityPolicy.STRUCTURAL_EQUALITY.toString());
    }

    @Test
    public void screensGoEdgeToEdgeThroughTheStylerOfTheRunningApi() {
        Window window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow();
        assertTrue(EdgeToEdge.statusBarStyler instanceof StylerApi35);
        // Setup is expected to allow drawing into the display cutout, make the status bar
        // transparent, turn status bar contrast off and leave navigation bar contrast on.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, window.getAttributes().layoutInDisplayCutoutMode);
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertFalse(window.isStatusBarContrastEnforced());
        assertTrue(window.isNavigationBarContrastEnforced());
    }

    @Test
    public void powerSaveUiModeSpinnerThemeAndViewModels() {
        Context context = RuntimeEnvironment.getApplication();
        boolean[] updated = {false};
        // The callback records true only when both arguments are true.
        PowerSaveMonitor monitor = new PowerSaveMonitor((changed, notify) -> updated[0] = changed && notify, context);
        assertTrue(monitor.createIntentFilter().hasAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        PowerManager power = context.getSystemService(PowerManager.class);
        shadowOf(power).setIsPowerSaveMode(true);
        // The state reads 2 while power save is on and 1 when it is off.
        assertEquals(2, monitor.readState());
        shadowOf(power).setIsPowerSaveMode(false);
        assertEquals(1, monitor.readState());
        monitor.onStateChanged();
        assertTrue(updated[0]);
        assertEquals(context.getResources().getConfiguration().uiMode, UiModeReader.INSTANCE.getUiMode(context));

        int[] themeSets = {0};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, 0) {
            @Override
            public void setDropDownViewTheme(Resources.Theme theme) {
                themeSets[0]++;
                super.setDropDownViewTheme(theme);
            }
        };
        SpinnerThemeUtil.applyDropDownTheme(adapter, context.getTheme());
        SpinnerThemeUtil.applyDropDownTheme(adapter, context.getTheme());
        // The counter shows that a second call with the same theme does not reach the adapter's
        // setter again.
        assertEquals(1, themeSets[0]);
        ViewModelFactory factory = new ViewModelFactory();
        assertTrue(factory.get(ModelBase.class) instanceof ViewModelImpl);
        // The factory builds a ViewModelImpl for ModelBase and creates a new instance on every
        // call.
        assertNotSame(factory.get(ModelBase.class), factory.get(ModelBase.class));
    }
}
