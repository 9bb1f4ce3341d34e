/*
 * JSON-backed model with only constructors, empty, from a JSONObject or from a JSON string. Any
 * field access relies on the inherited JsonModel methods.
 */
package app.recognition2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import jsonmodel.JsonModel;

public final class RecognitionOptionData extends JsonModel {
    public RecognitionOptionData() {
    }

    public RecognitionOptionData(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public RecognitionOptionData(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }
}
