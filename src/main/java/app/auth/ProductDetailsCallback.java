package app.auth;

/** Receives loaded product details. */
public interface ProductDetailsCallback {
    /**
     * Comes with the billing response; check it before reading the details.
     */
    void onProductDetailsLoaded(BillingResponse result, ProductDetailsResult details);
}
