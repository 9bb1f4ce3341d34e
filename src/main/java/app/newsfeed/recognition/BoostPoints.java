/*
 * A JsonModel wrapper with no fields of its own; BoostingDetailsUiData reads its pointBreakdowns
 * array and parcels it with writeParcelable.
 */
package app.newsfeed.recognition;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

import kotlin.jvm.internal.Intrinsics;

public final class BoostPoints extends JsonModel {
    public BoostPoints() {
    }

    public BoostPoints(JSONObject jsonObject) {
        super(jsonObject);
    }

    public BoostPoints(String jsonString) throws JSONException {
        super(jsonString);
    }
}
