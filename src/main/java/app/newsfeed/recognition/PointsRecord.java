/*
 * A JsonModel wrapper with no fields of its own, built empty, from a JSONObject, or by parsing a
 * JSON string, which throws JSONException on malformed text.
 */
package app.newsfeed.recognition;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

import kotlin.jvm.internal.Intrinsics;

public final class PointsRecord extends JsonModel {
    public PointsRecord() {
    }

    public PointsRecord(JSONObject jsonObject) {
        super(jsonObject);
    }

    public PointsRecord(String jsonString) throws JSONException {
        super(jsonString);
    }
}
