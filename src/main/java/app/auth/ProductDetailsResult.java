package app.auth;

import java.util.List;

/** Details of the queried products. */
public final class ProductDetailsResult {
    /**
     * The list is kept as passed, not copied, and its element type is unchecked.
     */
    public final List details;

    public ProductDetailsResult(List details) {
        this.details = details;
    }
}
