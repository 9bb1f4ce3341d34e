/*
 * JSON-backed approval group model. It can be created empty, wrapped around a JSONObject, or
 * parsed from a string, which may throw JSONException.
 */
package approvals;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ApprovalGroup extends JsonModel {
    public ApprovalGroup() {
        super();
    }

    public ApprovalGroup(JSONObject json) {
        super(json);
    }

    public ApprovalGroup(String json) throws JSONException {
        super(json);
    }
}
