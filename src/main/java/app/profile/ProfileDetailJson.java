/*
 * Profile detail JSON model that adds nothing to JsonModel; its constructors forward an empty,
 * parsed or textual source.
 */
package app.profile;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileDetailJson extends JsonModel {
    public ProfileDetailJson() {
    }

    public ProfileDetailJson(JSONObject jsonObject) {
        super(jsonObject);
    }

    public ProfileDetailJson(String json) throws JSONException {
        super(json);
    }
}
