/*
 * Adds nothing to JsonModel: its three constructors take no data, a JSONObject or a JSON string.
 */
package messages;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class Notice extends JsonModel {
    public Notice() {}

    public Notice(JSONObject jsonObject) {
        super(jsonObject);
    }

    public Notice(String jsonString) throws JSONException {
        super(jsonString);
    }
}
