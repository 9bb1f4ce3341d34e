package app.newsfeed.recognition;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

import yq.j_2;

/**
 * JSON-backed model. BoostingDetailsUiData reads its pointBreakdowns array to format the points
 * text.
 */
public final class BoostPoints extends JsonModel {
    public BoostPoints() {
    }

    public BoostPoints(JSONObject jsonObject) {
        j_2.f(jsonObject, "jsonObject");
        super(jsonObject);
    }

    public BoostPoints(String jsonString) throws JSONException {
        j_2.f(jsonString, "jsonString");
        super(jsonString);
    }
}
