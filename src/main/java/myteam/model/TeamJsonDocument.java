/*
 * A JsonModel subclass that adds no behavior; each constructor only forwards to JsonModel, and the
 * string form may throw JSONException.
 */
package myteam.model;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class TeamJsonDocument extends JsonModel {

    public TeamJsonDocument() {
    }

    public TeamJsonDocument(JSONObject jsonObject) {
        super(jsonObject);
    }

    public TeamJsonDocument(String jsonString) throws JSONException {
        super(jsonString);
    }
}
