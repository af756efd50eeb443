package validation;

import app.scan.Item;

/**
 * An item is a valid result when the product API answered it with at least one product.
 */
public final class ResultValidator {

    public static boolean isValidResult(Item item) {
        // Short-circuits, so a null item or response gives false. A valid response with no items
        // is also not a result.
        return item != null && item.getApiResponse() != null && item.getApiResponse().isValid()
                && item.getApiResponse().hasItems();
    }
}
