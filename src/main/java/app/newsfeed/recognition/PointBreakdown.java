/*
 * A JsonModel wrapper with no fields of its own; BoostingDetailsUiData reads one from the
 * pointBreakdowns array and takes its amount integer.
 */
package app.newsfeed.recognition;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

import kotlin.jvm.internal.Intrinsics;

public final class PointBreakdown extends JsonModel {
    public PointBreakdown() {
    }

    public PointBreakdown(JSONObject jsonObject) {
        super(jsonObject);
    }

    public PointBreakdown(String jsonString) throws JSONException {
        super(jsonString);
    }
}
