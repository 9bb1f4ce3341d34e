/*
 * Adds no members to JsonModel. Each constructor forwards a JSON string or a JSONObject upward,
 * and the string form may throw JSONException.
 */
package myteam.model;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class TeamJsonObject extends JsonModel {
    public TeamJsonObject() {
    }

    public TeamJsonObject(String jsonString) throws JSONException {
        super(jsonString);
    }

    public TeamJsonObject(JSONObject jsonObject) {
        super(jsonObject);
    }
}
