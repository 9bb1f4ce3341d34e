/*
 * Wraps the user settings JSON object whose flags ProfileFeatures reads, and adds only the
 * JsonModel constructors.
 */
package app.member2;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class UserSettings extends JsonModel {

    // region []: Constructors

    public UserSettings() {
    }

    public UserSettings(String jsonString) throws JSONException {
        super(jsonString);
    }

    public UserSettings(JSONObject json) {
        super(json);
    }

    // endregion
}
