/*
 * Thin JsonModel subclass adding nothing; its constructors pass nothing, a JSONObject or JSON text
 * straight to the parent.
 */
package app.shop;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class JsonPayload extends JsonModel {
    public JsonPayload() {
    }

    public JsonPayload(JSONObject jsonObject) {
        super(jsonObject);
    }

    public JsonPayload(String json) throws JSONException {
        super(json);
    }
}
