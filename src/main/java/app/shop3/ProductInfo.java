/*
 * Plain JsonModel wrapper for one product-info entry, built empty, from a JSONObject, or by
 * parsing text.
 */
package app.shop3;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ProductInfo extends JsonModel {

    public ProductInfo() {
        super();
    }

    public ProductInfo(String stringValue) throws JSONException {
        super(stringValue);
    }

    public ProductInfo(JSONObject wrappedObject) {
        super(wrappedObject);
    }
}
