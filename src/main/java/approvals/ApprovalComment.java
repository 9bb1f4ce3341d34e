/*
 * JSON-backed comment model. It can be created empty, parsed from a string, which may throw
 * JSONException, or wrapped around a JSONObject.
 */
package approvals;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ApprovalComment extends JsonModel {
    public ApprovalComment() {
        super();
    }

    public ApprovalComment(String json) throws JSONException {
        super(json);
    }

    public ApprovalComment(JSONObject json) {
        super(json);
    }
}
