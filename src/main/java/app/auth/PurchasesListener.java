/*
 * Callback that gets the billing response and the loaded purchases.
 */
package app.auth;

import java.util.List;

/** Receives loaded purchases. */
public interface PurchasesListener {
    void onPurchasesLoaded(BillingResponse result, List purchases);
}
