/*
 * JSON-backed model with no fields of its own. It can be built empty, from a JSONObject, or by
 * parsing a string, which may throw JSONException.
 */
package app.programconfig;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProgramConfig extends JsonModel {

    public ProgramConfig() {
        super();
    }

    public ProgramConfig(JSONObject json) {
        super(json);
    }

    public ProgramConfig(String jsonString) throws JSONException {
        super(jsonString);
    }
}
