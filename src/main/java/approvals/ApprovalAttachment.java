/*
 * JSON-backed attachment model. It can be created empty, parsed from a string, which may throw
 * JSONException, or wrapped around a JSONObject.
 */
package approvals;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ApprovalAttachment extends JsonModel {
    public ApprovalAttachment() {
        super();
    }

    public ApprovalAttachment(String json) throws JSONException {
        super(json);
    }

    public ApprovalAttachment(JSONObject json) {
        super(json);
    }
}
