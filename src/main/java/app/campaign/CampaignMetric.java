/*
 * Wraps one campaign metric's JSON and parses its rules array once into a cached list, dropping
 * the raw entry; constructCompleteObject puts the parsed rules back under rules.
 */
package app.campaign;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class CampaignMetric extends JsonModel {
    public List<CampaignRule> rules;

    public CampaignMetric() {
    }

    public CampaignMetric(String json) throws JSONException {
        super(json);
    }

    public CampaignMetric(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public JsonModel constructCompleteObject() {
        insert("rules", getRules());

        return this;
    }

    public final List<CampaignRule> getRules() {
        if (rules == null) {
            rules = getAJSONObjectArray(CampaignRule.class, "rules");
            // the parsed list is kept in the field, so the raw entry is dropped
            remove("rules");
        }
        return rules;
    }
}
