/*
 * Multipurpose handler whose integer kind and single target object decide which of its interfaces
 * applies. It maps map entries to entry views, answers bottom navigation selections for the main
 * screen, flings and stops a nested scroll view, and wraps an edit text helper or content info.
 * Constructors set kind and target. The int-only constructor leaves target null for kind 12 and
 * otherwise fills it with a 16-slot growable array. Each method casts target to the type it needs,
 * so calling a method that does not match the stored target throws ClassCastException.
 */
package app.auth;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.core.view.ViewConfigurationCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.onesyncv2.R;

import java.util.Map;

public final class NavigationHandler implements ValueMapper, NavigationListener, IndexedProvider, FlingTarget, ContentSource {
    /**
     * Both constants have kind 0 with their name as target, so toString returns NONE or FULL.
     */
    public static final NavigationHandler NONE = new NavigationHandler("NONE", 0);
    public static final NavigationHandler FULL = new NavigationHandler("FULL", 0);
    public final int kind;
    public Object target;

    public NavigationHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                return;
            default:
                target = new GrowableArray(new PendingEntry[16]);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        EntryOwner owner = (EntryOwner) this.target;
        // The getClass() calls act as null checks on owner and entry before the view is built.
        owner.getClass();
        entry.getClass();
        return new EntryView(entry, owner);
    }

    @Override
    public void onItemReselected(NavBarView navigationBarView) {
    }

    @Override
    public IndexedItem get(int i) {
        // The index is ignored; the same target comes back for every position.
        return (IndexedItem) this.target;
    }

    @Override
    public boolean onFling(float velocity) {
        // A zero velocity starts nothing and reports false.
        if (velocity == 0.0f) {
            return false;
        }
        // Any running fling is stopped first, so the new fling does not combine with the old one.
        stopFling();
        ((NestedScrollView) this.target).fling((int) velocity);
        return true;
    }

    @Override
    public boolean onItemSelected(NavBarView navigationBarView, MenuItem menuItem) {
        // Without a selection listener nothing happens and false is returned.
        SelectionListener listener = ((NavBar) this.target).selectedListener;
        if (listener != null) {
            MainActivity activity = (MainActivity) ((SelectionAdapter) listener).owner;
            // Forces initialization of the MainActivity class
            int initTrigger = MainActivity.clinitTrigger;
            menuItem.getClass();
            int itemId = menuItem.getItemId();
            // Nothing happens until the main binding exists.
            if (activity.mainBinding != null) {
                // Reselecting the tab already shown scrolls its content to the top and expands the
                // app bar. Selecting a different tab only switches the pager page, here to page 0.
                if (itemId == R.id.navigation_overview) {
                    ViewPager2 pager = activity.viewPager;
                    pager.getClass();
                    if (pager.getCurrentItem() == 0) {
                        ViewBindingHolder overviewBinding = activity.getOverviewFragment().binding;
                        if (overviewBinding != null) {
                            NestedScrollView scrollView = (NestedScrollView) overviewBinding.third;
                            // Scrolls by the negative of the current offsets to reach 0,0 over 500
                            // ms; from y 800 it scrolls by -800.
                            scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY(), 500);
                        }
                        MainBinding mainBinding = activity.mainBinding;
                        mainBinding.getClass();
                        mainBinding.appBar.setExpanded(true, true);
                        // Every path through this method returns false, whatever it did.
                        return false;
                    }
                    ViewPager2 currentPager = activity.viewPager;
                    currentPager.getClass();
                    currentPager.setCurrentItem(0);
                    return false;
                }
                if (itemId == R.id.navigation_activity) {
                    ViewPager2 pager = activity.viewPager;
                    pager.getClass();
                    if (pager.getCurrentItem() == 1) {
                        activity.getActivityFragment().scrollToTop();
                        MainBinding mainBinding = activity.mainBinding;
                        mainBinding.getClass();
                        mainBinding.appBar.setExpanded(true, true);
                        return false;
                    }
                    ViewPager2 currentPager = activity.viewPager;
                    currentPager.getClass();
                    currentPager.setCurrentItem(1);
                    return false;
                }
                if (itemId == R.id.navigation_folders) {
                    ViewPager2 pager = activity.viewPager;
                    pager.getClass();
                    if (pager.getCurrentItem() == 2) {
                        FolderListBinding listBinding = activity.getFoldersFragment().listBinding;
                        if (listBinding != null) {
                            listBinding.list.scrollToPosition(0);
                        }
                        MainBinding mainBinding = activity.mainBinding;
                        mainBinding.getClass();
                        mainBinding.appBar.setExpanded(true, true);
                        return false;
                    }
                    ViewPager2 currentPager = activity.viewPager;
                    currentPager.getClass();
                    currentPager.setCurrentItem(2);
                    return false;
                }
                // The more tab only switches pages; reselecting it does nothing.
                if (itemId == R.id.navigation_more) {
                    ViewPager2 pager = activity.viewPager;
                    pager.getClass();
                    if (pager.getCurrentItem() != 3) {
                        ViewPager2 currentPager = activity.viewPager;
                        currentPager.getClass();
                        currentPager.setCurrentItem(3);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public float getScrollFactor() {
        NestedScrollView view = (NestedScrollView) this.target;
        // Negates the scaled vertical scroll factor read from the scroll view's context, reversing
        // its sign for this target.
        return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(view.getContext()), view.getContext());
    }

    @Override
    public void stopFling() {
        // A smooth scroll by nothing over 0 ms replaces (or aborts) the running fling.
        ((NestedScrollView) this.target).smoothScrollBy(0, 0, 0);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 holds a String target, as NONE and FULL do, and returns it as the text.
                return (String) this.target;
            default:
                return super.toString();
        }
    }

    public NavigationHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public NavigationHandler(EditText editText) {
        this.kind = 2;
        this.target = new EditTextHelper(editText);
    }

    public NavigationHandler(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 3;
        // API 25 (N_MR1) and later use ContentInfoApi25, older releases ContentInfoLegacy; both
        // are built from the same three arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new ContentInfoApi25(uri, clipDescription, linkUri);
        } else {
            this.target = new ContentInfoLegacy(uri, clipDescription, linkUri);
        }
    }
}
