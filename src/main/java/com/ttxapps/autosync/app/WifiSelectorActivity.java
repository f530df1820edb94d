package com.ttxapps.autosync.app;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

import app.auth.AccountRegistry;
import app.auth.BackgroundLocationPrompt;
import app.auth.ChooserItemAdapter;
import app.auth.RemoteAccount;
import app.auth.WifiNetwork;

/**
 * The Wi-Fi networks an account (extra accountId) syncs on: all networks (row 0), or the ticked
 * ones; each tap saves the account's allowlist.
 */
public class WifiSelectorActivity extends AppCompatActivity {
    public final ArrayList<WifiNetwork> networks = new ArrayList<>();
    public WifiNetwork allNetworks;
    public RemoteAccount account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String accountId = getIntent().getStringExtra("accountId");
        for (Object a : AccountRegistry.instance.getAccounts()) {
            if (TextUtils.equals(((RemoteAccount) a).getAccountId(), accountId)) {
                account = (RemoteAccount) a;
            }
        }
        if (account == null) {
            finish();
            return;
        }
        String[] allowlist = account.getWifiAllowlist();
        allNetworks = new WifiNetwork(null, allowlist.length == 0);
        networks.add(allNetworks);
        for (String ssid : allowlist) {
            networks.add(new WifiNetwork(ssid, true));
        }
        String current = ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo().getSSID();
        if (current != null && current.startsWith("\"")) {
            current = current.substring(1, current.length() - 1);
            if (!Arrays.asList(allowlist).contains(current)) {
                networks.add(new WifiNetwork(current, false));
            }
        }
        ListView list = new ListView(this);
        ChooserItemAdapter adapter = new ChooserItemAdapter(this, networks);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            WifiNetwork network = (WifiNetwork) adapter.getItem(position);
            if (position == 0 || !allNetworks.selected) {
                network.selected = !network.selected;
                save();
                adapter.notifyDataSetChanged();
            }
        });
        setContentView(list);
        BackgroundLocationPrompt prompt = new BackgroundLocationPrompt(this);
        if (Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
            prompt.show();
        }
    }

    /** Stores the ticked networks, or none (all networks) while row 0 is ticked. */
    private void save() {
        ArrayList<String> ssids = new ArrayList<>();
        for (WifiNetwork network : networks) {
            if (network.ssid != null && network.selected && !allNetworks.selected) {
                ssids.add(network.ssid);
            }
        }
        account.setWifiAllowlist(ssids.toArray(new String[0]));
        account.saveToRegistry();
    }
}
