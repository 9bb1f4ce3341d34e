/*
 * JSON-backed model with no accessors of its own. It can be built empty, from a JSONObject or from
 * a JSON string, and every field read goes through inherited JsonModel methods.
 */
package app.recognition2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import jsonmodel.JsonModel;

public final class RecognitionDetailData extends JsonModel {
    public RecognitionDetailData() {
    }

    public RecognitionDetailData(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public RecognitionDetailData(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }
}
