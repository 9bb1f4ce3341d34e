/*
 * Represents one participant's standing in a campaign: its member profile, its per-metric results
 * and its progress, each read lazily from the JSON. Equality identifies the member, comparing user
 * keys when both sides have one and full names otherwise. Campaign.upsertParticipant relies on
 * this to replace an entry rather than add a second one for the same member.
 */
package app.campaign;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.member2.UserProfile;
import jsonmodel.JsonModel;

public final class CampaignStanding extends JsonModel {
    public List<CampaignMetric> metrics;
    public UserProfile memberDisplay;

    public CampaignStanding() {
    }

    public CampaignStanding(String json) throws JSONException {
        super(json);
    }

    public CampaignStanding(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public JsonModel constructCompleteObject() {

        insert("metrics", getMetrics());
        insert("memberDisplay", getMemberDisplay());

        return this;
    }

    public final UserProfile getMemberDisplay() {
        if (memberDisplay == null) {
            memberDisplay = getAJSONObject(UserProfile.class, "memberDisplay", true);
        }
        return memberDisplay;
    }
    public final List<CampaignMetric> getMetrics() {
        if (metrics == null) {
            metrics = getAJSONObjectArray(CampaignMetric.class, "metrics");
            // the parsed list is kept in the field, so the raw entry is dropped
            remove("metrics");
        }
        return metrics;
    }

    public final double getProgress() {
        return getDoubleOrEmpty("progress");
    }

    @Override
    public int hashCode() {
        // Only the full name feeds the hash.
        return Objects.hashCode(getMemberDisplay().getFullName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        if (o instanceof CampaignStanding) {
            // The profile comparison is used only when both sides have a non-empty user key. If
            // either side lacks one, the check falls back to comparing full names, so a standing
            // with a key and one without it but with the same name are equal.
            if (!getMemberDisplay().getUserPk().equals("")) {
                CampaignStanding standing = (CampaignStanding) o;
                if (!standing.getMemberDisplay().getUserPk().equals("")) {
                    return getMemberDisplay().equals(standing.getMemberDisplay());
                }
            }

            return getMemberDisplay().getFullName().equals(((CampaignStanding) o).getMemberDisplay().getFullName());
        }

        if (o instanceof UserProfile) {
            return getMemberDisplay().equals(o);
        }

        return false;
    }

}
