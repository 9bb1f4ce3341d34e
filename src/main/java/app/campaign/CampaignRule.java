/*
 * Wraps a single campaign rule's JSON object and adds nothing beyond constructors that delegate to
 * JsonModel.
 */
package app.campaign;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class CampaignRule extends JsonModel {

    public CampaignRule() {
    }

    public CampaignRule(String json) throws JSONException {
        super(json);
    }

    public CampaignRule(JSONObject jsonObject) {
        super(jsonObject);
    }
}
