// Stand-in for the Play billing client: answers details for the asked products and the purchases
// recorded here, none unless a test adds one (unpaid).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import app.auth.BillingResponse;
import app.auth.ProductDetailsCallback;
import app.auth.ProductDetailsResult;
import app.auth.ProductInfo;
import app.auth.PurchasesListener;

public final class BillingClient {
    public final List<Object> purchases = new ArrayList<>();

    /**
     * This stub answers at once on the calling thread; the Play billing client answers
     * asynchronously.
     */
    public void queryProductDetailsAsync(List<String> productIds, ProductDetailsCallback listener) {
        List<ProductInfo> details = new ArrayList<>();
        for (String id : productIds) {
            details.add(new ProductInfo(id));
        }
        listener.onProductDetailsLoaded(new BillingResponse(0), new ProductDetailsResult(details));
    }

    public void queryPurchasesAsync(PurchasesListener listener) {
        listener.onPurchasesLoaded(new BillingResponse(0), new ArrayList<>(purchases));
    }
}
