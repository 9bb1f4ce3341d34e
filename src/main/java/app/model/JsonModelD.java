/*
 * A JsonModel subtype adding nothing; its constructors pass a JSONObject or JSON text straight to
 * JsonModel.
 */
package app.model;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonModelD extends JsonModel {
    public JsonModelD() {
    }

    public JsonModelD(JSONObject json) {
        super(json);
    }

    public JsonModelD(String jsonString) throws JSONException {
        super(jsonString);
    }
}
