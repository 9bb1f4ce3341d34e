/*
 * An order of type "cart" whose products come from the products array and whose external id comes
 * from orderExternalId. Each getProducts call builds a new list from the JSON.
 */
package app.data;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CartOrder extends Order {
    public CartOrder() {

    }
    public CartOrder(final String jsonText) throws JSONException {
        super(jsonText);
    }
    public CartOrder(final JSONObject json) {
        super(json);
    }

    /**
     * This is the same type string that SummaryOrder returns.
     */
    @Override
    public final String getType() {
        return "cart";
    }

    @Override
    public final List<Product> getProducts() {
        return this.getAJSONObjectArray(
                Product.class,
                "products");
    }

    @Override
    public final String getExternalId() {
        return this.getStringOrEmpty("orderExternalId");
    }
}
