package com.ttxapps.autosync.app;

import android.os.Bundle;

import app.auth.BaseActivity;
import app.auth.SubscriptionManager;

import com.android.billingclient.api.BillingClient;

import com.ttxapps.onesyncv2.R;

/** The upgrade screen: what the paid version adds. */
public class UpgradeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_activity);
        SubscriptionManager.INSTANCE.load(new BillingClient());
    }
}
