/*
 * Wraps the JSON object for a list of tiers, declaring a tiers field alongside constructors that
 * only delegate to JsonModel.
 */
package app.campaign;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class TierList extends JsonModel {

    public List<Tier> tiers;

    public TierList() {
    }

    public TierList(String json) throws JSONException {
        super(json);
    }

    public TierList(JSONObject jsonObject) {
        super(jsonObject);
    }
}
