/*
 * Wraps a single tier's JSON object, with nothing beyond constructors that delegate to JsonModel.
 */
package app.campaign;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class Tier extends JsonModel {

    public Tier() {
    }

    public Tier(String json) throws JSONException {
        super(json);
    }

    public Tier(JSONObject jsonObject) {
        super(jsonObject);
    }
}
