/*
 * Wraps one entry of an order array; SummaryOrder reads its product_fk to find the matching
 * product.
 */
package app.data;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderItem extends JsonModel {
    public OrderItem() { }
    public OrderItem(final String jsonText) throws JSONException { super(jsonText); }
    public OrderItem(final JSONObject json) { super(json); }

}
