/*
 * An order of type "teyos" that reads its products and external id like CartOrder, from products
 * and orderExternalId; only the type string differs.
 */
package app.data;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TeyosOrder extends Order {
    public TeyosOrder() { }
    public TeyosOrder(final String jsonText) throws JSONException {
        super(jsonText);
    }
    public TeyosOrder(final JSONObject json) {
        super(json);
    }

    @Override
    public final String getType() {
        return "teyos";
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
