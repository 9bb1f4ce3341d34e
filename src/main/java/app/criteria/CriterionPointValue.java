/*
 * A JSON model for a criterion's point value. Module and Recognition read its "formatted_value"
 * integer, with 0 as the default.
 */
package app.criteria;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class CriterionPointValue extends JsonModel {
    public CriterionPointValue() {
    }

    public CriterionPointValue(JSONObject jSONObject) {
        super(jSONObject);
    }

    public CriterionPointValue(String str) throws JSONException {
        super(str);
    }
}
