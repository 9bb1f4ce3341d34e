package app.data;

import java.util.List;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for orders.
 */


public abstract class Order extends JsonModel {
    public Order() { super(); }
    public Order(final String json) throws JSONException { super(json); }
    public Order(final JSONObject json) { super(json); }
    /**
     * Subclasses read the same kind of JSON but map the type, products and external id to their
     * own keys.
     */
    public abstract String getType();
    public abstract List<Product> getProducts();

    /**
     * @return
     * The external ID of the order
     */
    public abstract String getExternalId();
}
