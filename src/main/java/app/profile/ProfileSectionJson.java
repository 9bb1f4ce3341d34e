/*
 * Profile section JSON model that adds nothing to JsonModel; its constructors forward an empty,
 * parsed or textual source.
 */
package app.profile;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileSectionJson extends JsonModel {
    public ProfileSectionJson() {
    }

    public ProfileSectionJson(JSONObject jsonObject) {
        super(jsonObject);
    }

    public ProfileSectionJson(String json) throws JSONException {
        super(json);
    }
}
