/*
 * Holds the main screen's app bar, view pager and NavBar bottom navigation, set once in the
 * constructor so callers reach them without lookups.
 */
package app.auth;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

/** Views of the main screen's layout. */
public final class MainBinding {
    public final AppBarLayout appBar;
    public final ViewPager2 viewPager;
    public final NavBar bottomNavigation;

    public MainBinding(AppBarLayout appBar, ViewPager2 viewPager, NavBar bottomNavigation) {
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.bottomNavigation = bottomNavigation;
    }
}
