package com.ttxapps.autosync.app;

import android.os.Bundle;
import android.widget.TextView;

import app.auth.AppEvent;
import app.auth.BaseActivity;
import app.auth.SubscriptionManager;

import com.android.billingclient.api.BillingClient;

import com.ttxapps.onesyncv2.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The upgrade screen: what the paid version adds, and the subscriptions on offer. */
public class UpgradeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_activity);
    }

    /** Loads the subscription details once subscribed to their event. */
    @Override
    protected void onStart() {
        super.onStart();
        // Registered before load so the loaded event can't arrive while nobody listens.
        EventBus.getDefault().register(this);
        SubscriptionManager.INSTANCE.load(new BillingClient());
    }

    @Override
    protected void onStop() {
        // Matches onStart; events posted while stopped go unseen.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** Event 12: the subscription details loaded; one line per product. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppEvent(AppEvent event) {
        // Other event types are ignored.
        if (event.type == 12) {
            // The map is locked while its keys are read; an empty map gives empty text.
            synchronized (SubscriptionManager.INSTANCE.subsDetails) {
                ((TextView) findViewById(R.id.upgradeProducts)).setText(String.join("\n", SubscriptionManager.INSTANCE.subsDetails.keySet()));
            }
        }
    }
}
