/*
 * Wraps a profile-details JSON object and adds nothing beyond the JsonModel constructors for
 * empty, string or parsed input.
 */
package app.member2;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ProfileDetails extends JsonModel {
    public ProfileDetails() {
    }

    public ProfileDetails(final String jsonString) throws JSONException {
        super(jsonString);
    }

    public ProfileDetails(final JSONObject json) {
        super(json);
    }
}
