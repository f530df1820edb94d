/*
 * Edits one account's Wi-Fi allowlist. Row 0 stands for all networks and starts ticked when the
 * list is empty; after it comes one ticked row per listed SSID. A tap rebuilds the allowlist from
 * the ticked rows, saves it and redraws. The activity finishes at once if the account id is
 * unknown, and it prompts for background location when that permission is missing.
 */
package com.ttxapps.autosync.app;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.auth.AccountRegistry;
import app.auth.BackgroundLocationPrompt;
import app.auth.ChooserItemAdapter;
import app.auth.RemoteAccount;
import app.auth.WifiNetwork;

/** The Wi-Fi networks an account (extra accountId) syncs on: all (row 0) or the ticked ones; a tap saves. */
public class WifiSelectorActivity extends AppCompatActivity {
    public final ArrayList<WifiNetwork> networks = new ArrayList<>();
    public WifiNetwork allNetworks;
    public RemoteAccount account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = AccountRegistry.instance.find(getIntent().getStringExtra("accountId"));
        if (account == null) {
            finish();
            return;
        }
        String[] allowlist = account.getWifiAllowlist();
        // An empty allowlist means syncing on any network.
        allNetworks = new WifiNetwork(null, allowlist.length == 0);
        networks.add(allNetworks);
        for (String ssid : allowlist) {
            networks.add(new WifiNetwork(ssid, true));
        }
        ListView list = new ListView(this);
        ChooserItemAdapter adapter = new ChooserItemAdapter(this, networks);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Row 0 always toggles, but while it is ticked, taps on SSID rows are ignored.
            if (position == 0 || !allNetworks.selected) {
                ((WifiNetwork) adapter.getItem(position)).selected ^= true;
                ArrayList<String> ssids = new ArrayList<>();
                for (WifiNetwork network : networks) {
                    // With row 0 ticked nothing is collected, so the saved list is empty while the
                    // SSID rows keep their ticks; for a list of A and B, ticking row 0 saves none,
                    // and unticking it saves A and B again.
                    if (network.ssid != null && network.selected && !allNetworks.selected) {
                        ssids.add(network.ssid);
                    }
                }
                account.setWifiAllowlist(ssids.toArray(new String[0]));
                account.saveToRegistry();
                adapter.notifyDataSetChanged();
            }
        });
        setContentView(list);
        BackgroundLocationPrompt prompt = new BackgroundLocationPrompt(this);
        // The prompt is only shown when background location is not yet granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            prompt.show();
        }
    }
}
