/*
 * Reads a point-value configuration from JSON: a string id plus two nested point-value ranges
 * under the keys pointValueInfo and pointValueInfoPPP, each returned as a PointValueRange wrapper.
 */
package app.recognition2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import jsonmodel.JsonModel;

public final class PointValueConfig extends JsonModel {

    public PointValueConfig() {
    }

    public final String getId() {
        // An absent id comes back as an empty string, and the check after it throws if the helper
        // ever returns null.
        String string = getStringOrEmpty("id");
        Intrinsics.checkNotNullExpressionValue(string, "getStringOrEmpty(KEY_ID)");
        return string;
    }

    public final PointValueRange getPointValueInfo() {
        return getAJSONObject(PointValueRange.class, "pointValueInfo");
    }

    public final PointValueRange getPointValueInfoPPP() {
        return getAJSONObject(PointValueRange.class, "pointValueInfoPPP");
    }

    public PointValueConfig(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public PointValueConfig(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }
}
