/*
 * Launches MainActivity through Robolectric's full create, start and resume setup and checks the
 * main screen. It expects a bottom navigation bar with exactly four items, including the folders
 * entry, and a viewPager field that is set once setup finishes.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.onesyncv2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsMainScreenWithBottomNavigation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigation);
        assertNotNull(navigation);
        assertEquals(4, navigation.getMenu().size());
        assertNotNull(navigation.getMenu().findItem(R.id.navigation_folders));
        assertNotNull(activity.viewPager);
    }
}
