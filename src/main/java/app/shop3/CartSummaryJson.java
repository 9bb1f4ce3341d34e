/*
 * Plain JsonModel wrapper with no fields or logic of its own, constructed empty, from a
 * JSONObject, or by parsing text.
 */
package app.shop3;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class CartSummaryJson extends JsonModel {

    public CartSummaryJson() {
        super();
    }

    public CartSummaryJson(String stringValue) throws JSONException {
        super(stringValue);
    }

    public CartSummaryJson(JSONObject wrappedObject) {
        super(wrappedObject);
    }
}
