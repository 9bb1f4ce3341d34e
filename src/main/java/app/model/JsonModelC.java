/*
 * A JsonModel subtype with no accessors of its own; each constructor hands its JSONObject or JSON
 * text to JsonModel.
 */
package app.model;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonModelC extends JsonModel {
    public JsonModelC() {
    }

    public JsonModelC(JSONObject json) {
        super(json);
    }

    public JsonModelC(String jsonString) throws JSONException {
        super(jsonString);
    }
}
