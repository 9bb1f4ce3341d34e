/*
 * JSON-backed drop-down model with the usual three JsonModel constructors. It exposes the entries
 * stored under one array key.
 */
package approvals;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ApprovalEditDropDown extends JsonModel {
    public ApprovalEditDropDown() {
        super();
    }

    public ApprovalEditDropDown(String json) throws JSONException {
        super(json);
    }

    public ApprovalEditDropDown(JSONObject json) {
        super(json);
    }

    /**
     * Reads the "editDropDownList" array through the base class and returns its elements as
     * untyped objects.
     */
    public List<Object> getEditDropDownList() {
        return getListFromJsonArray("editDropDownList");
    }

}
