/*
 * Wraps a JSON object that describes a point range. min and max are read as strings, not numbers,
 * so callers must parse them, and values returns the entries of the values array as a list of
 * plain objects.
 */
package app.recognition2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import jsonmodel.JsonModel;

public final class PointValueRange extends JsonModel {

    public PointValueRange() {
    }

    public final String getMax() {
        // A missing key gives an empty string, which a caller has to handle before parsing it as a
        // number.
        String string = getStringOrEmpty("max");
        Intrinsics.checkNotNullExpressionValue(string, "getStringOrEmpty(MAX)");
        return string;
    }

    public final String getMin() {
        String string = getStringOrEmpty("min");
        Intrinsics.checkNotNullExpressionValue(string, "getStringOrEmpty(MIN)");
        return string;
    }

    public final List<Object> getValues() {
        return getListFromJsonArray("values");
    }

    public PointValueRange(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public PointValueRange(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }
}
