/*
 * Holds a named group of campaigns, parsing the campaigns array once into a cached list and
 * merging later payloads into it by primary key. getCampaigns removes the raw entry after parsing,
 * so constructCompleteObject is the only place the list goes back under the campaigns key.
 */
package app.campaign;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class CampaignGroup extends JsonModel {

    public List<Campaign> campaigns;

    public CampaignGroup() {
    }

    public CampaignGroup(String json) throws JSONException {
        super(json);
    }

    public CampaignGroup(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public JsonModel constructCompleteObject() {
        insert("campaigns", getCampaigns());
        return this;
    }

    public String getName() {
        return getStringOrEmpty("name");
    }

    public Campaign findCampaign(String campaignInstancePK) {
        // A null or empty key never matches, so mergeCampaigns always appends incoming campaigns
        // that have no key.
        if (TextUtils.isEmpty(campaignInstancePK)) {
            return null;
        }

        for (Campaign campaign : getCampaigns()) {
            if (campaignInstancePK.equals(campaign.getPk())) {
                return campaign;
            }
        }
        return null;
    }

    public final List<Campaign> getCampaigns() {
        if (campaigns == null) {
            campaigns = getAJSONObjectArray(Campaign.class, "campaigns");
            // the parsed list is kept in the field, so the raw entry is dropped
            remove("campaigns");
        }
        return campaigns;
    }

    public void mergeCampaigns(JsonModel newData) {
        if (newData == null) {
            return;
        }

        // An incoming campaign whose key already exists updates the stored instance in place
        // through updateFrom, so references to it held elsewhere see the new values; campaigns
        // with unknown keys are appended in payload order.
        List<Campaign> campaigns = newData.getAJSONObjectArray(Campaign.class, "campaigns");

        for (Campaign campaign : campaigns) {
            Campaign oldCampaign = findCampaign(campaign.getPk());
            if (oldCampaign == null) {
                getCampaigns().add(campaign);
            } else {
                oldCampaign.updateFrom(campaign);
            }
        }

    }

    /** The same as mergeCampaigns. */
    public void update(JsonModel newData) {
        mergeCampaigns(newData);
    }
}
