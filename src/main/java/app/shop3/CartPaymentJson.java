/*
 * Wraps a JSON object as a JsonModel with no fields or logic of its own, built empty, from an
 * object or from text.
 */
package app.shop3;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class CartPaymentJson extends JsonModel {

    public CartPaymentJson() {
        super();
    }

    public CartPaymentJson(JSONObject wrappedObject) {
        super(wrappedObject);
    }

    public CartPaymentJson(String s) throws JSONException {
        super(s);
    }
}
