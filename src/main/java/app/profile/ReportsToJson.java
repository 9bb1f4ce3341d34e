/*
 * Reports-to JSON model that adds no accessors beyond JsonModel; its constructors forward their
 * input unchanged.
 */
package app.profile;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportsToJson extends JsonModel {
    public ReportsToJson() {
    }

    public ReportsToJson(JSONObject jsonObject) {
        super(jsonObject);
    }

    public ReportsToJson(String json) throws JSONException {
        super(json);
    }
}
