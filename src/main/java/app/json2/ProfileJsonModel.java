/*
 * Wraps a profile JSON payload in the shared JsonModel base without adding accessors; each
 * constructor passes its input straight to the matching super constructor.
 */
package app.json2;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileJsonModel extends JsonModel {
    public ProfileJsonModel() {
    }

    public ProfileJsonModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public ProfileJsonModel(String json) throws JSONException {
        super(json);
    }
}
