/*
 * Wraps a summary order's order_summary_data object, from which SummaryOrder reads order_id as its
 * external id.
 */
package app.data;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderSummary extends JsonModel {
    public OrderSummary() { }
    public OrderSummary(final String jsonText) throws JSONException { super(jsonText); }
    public OrderSummary(final JSONObject json) { super(json); }
}
