package app.auth;

import android.view.MenuItem;

/** Callback of a navigation bar's menu: an item selected, or the menu mode changed (reselect). */
public interface NavigationListener {
    /**
     * True tells the menu that the selection was handled.
     */
    boolean onItemSelected(NavBarView navigationBarView, MenuItem menuItem);

    void onItemReselected(NavBarView navigationBarView);
}
