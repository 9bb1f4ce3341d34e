/*
 * Generic JSON-backed record with no fields of its own, whose constructors pass their input
 * straight to JsonModel.
 */
package app.model2;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class JsonRecord extends JsonModel {

    public JsonRecord() {
        super();
    }

    public JsonRecord(JSONObject object) {
        super(object);
    }

    public JsonRecord(String json) throws JSONException {
        super(json);
    }

}
