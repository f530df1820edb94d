package app.auth;

/** Details of one product. */
public final class ProductInfo {
    /**
     * The id of the product these details are for, stored unchecked.
     */
    public final String productId;

    public ProductInfo(String productId) {
        this.productId = productId;
    }
}
