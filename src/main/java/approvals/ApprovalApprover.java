/*
 * JSON-backed approver model. It can be created empty, wrapped around a JSONObject, or parsed from
 * a string, which may throw JSONException.
 */
package approvals;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ApprovalApprover extends JsonModel {
    public ApprovalApprover() {
        super();
    }

    public ApprovalApprover(JSONObject json) {
        super(json);
    }

    public ApprovalApprover(String json) throws JSONException {
        super(json);
    }
}
