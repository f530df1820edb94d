/*
 * Hosts the app's four main pages, unless a launcher start finds no folder pairs, in which case it
 * hands off to setup and closes. A normal creation inflates the layout and wires a ViewPager2 to
 * the bottom navigation in both directions. Navigation taps go through a SelectionAdapter, and
 * page changes tick the matching menu item. The creation then starts the monitoring service. Each
 * resume checks whether any account limits syncing to Wi-Fi networks while location is off, and
 * shows a location dialog at most once per activity instance. Page getters look up pager fragments
 * by tag and so return null for pages not yet created.
 */
package com.ttxapps.autosync.app;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.auth.AccountRegistry;
import app.auth.BaseActivity;
import app.auth.CallbackAdapter;
import app.auth.LocationDialog;
import app.auth.MainBinding;
import app.auth.NavBar;
import app.auth.RemoteAccount;
import app.auth.SelectionAdapter;

import com.google.android.gms.tasks.Task;
import com.ttxapps.autosync.folderpair.FolderPairsFragment;
import com.ttxapps.autosync.monitor.MonitoringService;
import com.ttxapps.autosync.settings.MoreSettingsFragment;
import com.ttxapps.autosync.setup.SetupActivity;
import com.ttxapps.autosync.sync.SyncPairStore;
import com.ttxapps.autosync.syncevent.SyncEventFragment;
import com.ttxapps.onesyncv2.R;

/** The main screen: app bar, four pages in a pager, bottom navigation. */
public class MainActivity extends BaseActivity {
    public static int REQUEST_CODE = 1;
    public static int clinitTrigger;
    /**
     * Set in onCreate; stays null when the activity redirects to setup.
     */
    public ViewPager2 viewPager;
    public MainBinding mainBinding;
    /**
     * Never reset to null once shown, which keeps the dialog to one showing per activity instance.
     */
    public LocationDialog locationDialog;
    /** When the last review flow completed, in epoch milliseconds; 0 for never. */
    public long reviewCompletedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started from the launcher with no folder pair yet: setup first; its Done opens this screen again.
        Intent start = getIntent();
        // All three conditions must hold, so a start with any other action or without the launcher
        // category opens this screen even when no pair exists.
        if (Intent.ACTION_MAIN.equals(start.getAction()) && start.hasCategory(Intent.CATEGORY_LAUNCHER)
                && SyncPairStore.getAll().isEmpty()) {
            startActivity(new Intent(this, SetupActivity.class));
            // Finishing and returning skips the layout, the pager and the service start for this
            // instance.
            finish();
            return;
        }
        setContentView(R.layout.main_activity);
        viewPager = findViewById(R.id.viewPager);
        NavBar navigation = findViewById(R.id.bottomNavigation);
        // Keeps the app bar, pager and navigation together for code that needs the views after
        // creation.
        mainBinding = new MainBinding(findViewById(R.id.appBar), viewPager, navigation);
        // This covers only taps on navigation items; the page callback below covers the other
        // direction.
        navigation.selectedListener = new SelectionAdapter(this);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // Positions 0 to 3; onPageSelected uses the same positions as menu item indexes,
                // and the getters below rely on this order.
                return 4;
            }

            @Override
            public Fragment createFragment(int position) {
                // Any position past 2 gets the settings page, so position 3 maps to
                // MoreSettingsFragment.
                return position == 0 ? new OverviewFragment() : position == 1 ? new SyncEventFragment()
                        : position == 2 ? new FolderPairsFragment() : new MoreSettingsFragment();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the checked navigation item in step when the user swipes between pages
                // rather than tapping.
                navigation.getMenu().getItem(position).setChecked(true);
            }
        });
        // Runs on every creation that passes the setup check, recreations included.
        startService(new Intent(this, MonitoringService.class));
    }

    /** Notes when the launched review flow completes. */
    public void launchReviewFlow(Task<?> flow) {
        // The activity-scoped overload ties the listener to this activity's lifecycle, so the
        // completion is only observed while the activity is still running.
        flow.addOnCompleteListener(this, new CallbackAdapter(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Wi-Fi rules need the network's name, which the system hides while location is off.
        boolean wifiRules = false;
        // The registry hands back plain objects, and each one is cast to RemoteAccount.
        for (Object account : AccountRegistry.instance.getAccounts()) {
            // The OR means one account with a non-empty allowlist is enough to set the flag; the
            // loop still visits every account.
            wifiRules |= ((RemoteAccount) account).getWifiAllowlist().length > 0;
        }
        // The null check comes first, so once a dialog exists no further location lookup or
        // showing happens.
        if (locationDialog == null && wifiRules
                && !LocationManagerCompat.isLocationEnabled((LocationManager) getSystemService(LOCATION_SERVICE))) {
            locationDialog = new LocationDialog(this);
            locationDialog.show();
        }
    }

    public OverviewFragment getOverviewFragment() {
        // Returns null before the pager has created page 0, so callers must check the result.
        return (OverviewFragment) page(0);
    }

    public SyncEventFragment getActivityFragment() {
        return (SyncEventFragment) page(1);
    }

    public FolderPairsFragment getFoldersFragment() {
        return (FolderPairsFragment) page(2);
    }

    /** The pager's fragment at a position; its adapter tags it "f" + position. */
    private Fragment page(int position) {
        // findFragmentByTag returns null when no fragment carries the tag.
        return getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}
