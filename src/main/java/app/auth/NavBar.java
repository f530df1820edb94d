/*
 * Bottom navigation view that replaces its menu's callback with one sending item selections and
 * menu mode changes to a NavigationHandler built over this bar.
 */
package app.auth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Bottom navigation bar whose menu callback is a NavigationHandler. */
public class NavBar extends BottomNavigationView implements NavBarView {
    public SelectionListener selectedListener;

    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        NavigationListener listener = new NavigationHandler(this, 1);
        ((MenuBuilder) getMenu()).setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // The returned value tells the menu whether the selection was handled.
                return listener.onItemSelected(NavBar.this, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                // A menu mode change is reported to the handler as a reselection on this bar.
                listener.onItemReselected(NavBar.this);
            }
        });
    }
}
