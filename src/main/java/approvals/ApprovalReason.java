/*
 * JSON-backed approval reason model. It can be created empty, wrapped around a JSONObject, or
 * parsed from a string, which may throw JSONException.
 */
package approvals;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ApprovalReason extends JsonModel {
    public ApprovalReason() {
        super();
    }

    public ApprovalReason(JSONObject json) {
        super(json);
    }

    public ApprovalReason(String json) throws JSONException {
        super(json);
    }
}
