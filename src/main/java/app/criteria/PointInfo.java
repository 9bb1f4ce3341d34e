package app.criteria;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON model for point info with no accessors of its own.
 */
public final class PointInfo extends JsonModel {
    public PointInfo() {
    }

    public PointInfo(JSONObject jSONObject) {
        super(jSONObject);
    }

    public PointInfo(String str) throws JSONException {
        super(str);
    }
}
