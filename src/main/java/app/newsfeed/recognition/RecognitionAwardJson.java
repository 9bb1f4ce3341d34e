/*
 * Wraps an award's JSON as a JsonModel. It can be built empty, from a JSONObject, or from a string
 * that may throw JSONException, and it adds no null checks.
 */
package app.newsfeed.recognition;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class RecognitionAwardJson extends JsonModel {
    public RecognitionAwardJson() {

    }

    public RecognitionAwardJson(JSONObject jsonObject) {
        super(jsonObject);
    }

    public RecognitionAwardJson(String jsonString) throws JSONException {
        super(jsonString);
    }
}
