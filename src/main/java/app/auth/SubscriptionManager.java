package app.auth;

import com.android.billingclient.api.BillingClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's subscriptions: product details and purchases loaded through the billing client. */
public final class SubscriptionManager {
    public static final SubscriptionManager INSTANCE = new SubscriptionManager();
    static final List<String> PRODUCT_IDS = List.of("subs_monthly", "subs_yearly");
    public final Map subsDetails = new HashMap();
    public boolean purchased;

    /** Loads the product details and the purchases; each arrives at its handler. */
    public void load(BillingClient client) {
        // Both queries are asynchronous, and neither waits for the other.
        client.queryProductDetailsAsync(PRODUCT_IDS, new Dispatcher(this, 0));
        client.queryPurchasesAsync(new CallbackAdapter(this));
    }

    public void handlePurchases(List purchases) {
        // Any purchase at all counts as purchased. An empty list clears the flag again.
        purchased = !purchases.isEmpty();
    }
}
