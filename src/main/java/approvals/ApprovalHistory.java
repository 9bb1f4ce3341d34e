/*
 * JSON-backed approval history model. It can be created empty, wrapped around a JSONObject, or
 * parsed from a string, which may throw JSONException.
 */
package approvals;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ApprovalHistory extends JsonModel {
    public ApprovalHistory() {
        super();
    }

    public ApprovalHistory(JSONObject json) {
        super(json);
    }

    public ApprovalHistory(String json) throws JSONException {
        super(json);
    }
}
