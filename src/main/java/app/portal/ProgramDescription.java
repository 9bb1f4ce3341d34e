/*
 * Wraps portal program JSON whose only read field is description, returned through
 * getStringOrEmpty so that a missing key gives text rather than null.
 */
package app.portal;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * configuration model for portal
 *
 */
public final class ProgramDescription extends JsonModel {

    public ProgramDescription() {
        super();
    }

    public ProgramDescription(String json) throws JSONException {
        super(json);
    }

    public ProgramDescription(JSONObject json) {
        super(json);
    }

    public String getDescription() {
        return getStringOrEmpty("description");
    }
}
