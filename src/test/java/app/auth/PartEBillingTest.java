package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.billingclient.api.BillingClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PartEBillingTest {
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AppEvent event) {
        events.add(event.type);
    }

    @Test
    public void productDetailsAndPurchasesArriveFromBillingClient() {
        SubscriptionManager manager = new SubscriptionManager();
        EventBus.getDefault().register(this);
        try {
            manager.load(new BillingClient());
            new Dispatcher(manager, 0).onProductDetailsLoaded(new BillingResponse(6), new ProductDetailsResult(List.of()));
            new CallbackAdapter(manager).onPurchasesLoaded(new BillingResponse(6), List.of("p"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(Set.of("subs_monthly", "subs_yearly"), manager.subsDetails.keySet());
        assertEquals(List.of(12), events);
        assertFalse(manager.purchased);
    }
}
