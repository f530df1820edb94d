/*
 * Runs WindowInsetsHelper's static throw helpers and checks each exception's type and its message
 * or cause. It then builds an instance and checks the left-inset reading, the result of construct,
 * and that applying insets through its InsetsListener side returns them while clearing a view's
 * padding. Robolectric supplies the real View and Insets.
 */
package app.auth;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.view.View;

import com.google.android.gms.internal.ads.zzfjr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHelperTest {
    @Test
    public void throwHelpers() {
        // The number is appended to the prefix: 5 after "x=" reads "x=5".
        assertEquals("x=5", assertThrows(IllegalStateException.class, () -> WindowInsetsHelper.throwIllegalState(5, "x=")).getMessage());
        assertEquals("3 items", assertThrows(IllegalArgumentException.class, () -> WindowInsetsHelper.throwFormatted("%d items", new Object[]{3})).getMessage());
        Throwable cause = new Exception("c");
        // assertSame needs the very cause object passed in to come back on the exception.
        assertSame(cause, assertThrows(zzfjr.class, () -> WindowInsetsHelper.throwWrapped(cause)).getCause());
        assertSame(cause, assertThrows(RuntimeException.class, () -> WindowInsetsHelper.throwRuntime("r", cause)).getCause());
        assertEquals("u", assertThrows(UnsupportedOperationException.class, () -> WindowInsetsHelper.throwUnsupported("u")).getMessage());
        // The number sits between the two strings: "a", 1, "b" give "a1b".
        assertEquals("a1b", assertThrows(IllegalArgumentException.class, () -> WindowInsetsHelper.throwIllegalArgument(1, "a", "b")).getMessage());
        assertThrows(AssertionError.class, WindowInsetsHelper::preventInstantiation);
    }

    @Test
    public void constructAndZeroPadding() {
        WindowInsetsHelper helper = new WindowInsetsHelper();
        assertEquals(7, WindowInsetsHelper.getInsetLeft(Insets.of(7, 1, 2, 3)));
        assertTrue(helper.construct() instanceof ArrayList);
        View view = new View(RuntimeEnvironment.getApplication());
        view.setPadding(4, 5, 6, 7);
        SystemInsets insets = new SystemInsets(1, "systemBars");
        assertSame(insets, ((InsetsListener) helper).onApplyWindowInsets(view, insets));
        // Padding starts at 4+5+6+7 = 22, and the sum must fall to 0 once insets are applied.
        assertEquals(0, view.getPaddingLeft() + view.getPaddingTop() + view.getPaddingRight() + view.getPaddingBottom());
    }
}
