/*
 * JSON-backed approval rule model. It can be created empty, wrapped around a JSONObject, or parsed
 * from a string, which may throw JSONException.
 */
package approvals;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ApprovalRule extends JsonModel {
    public ApprovalRule() {
        super();
    }

    public ApprovalRule(JSONObject json) {
        super(json);
    }

    public ApprovalRule(String json) throws JSONException {
        super(json);
    }
}
