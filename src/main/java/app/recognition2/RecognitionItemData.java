/*
 * JSON-backed model that declares only constructors: empty, from a JSONObject, or from a JSON
 * string. Data is read through the inherited JsonModel methods.
 */
package app.recognition2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import jsonmodel.JsonModel;

public final class RecognitionItemData extends JsonModel {
    public RecognitionItemData() {
    }

    public RecognitionItemData(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public RecognitionItemData(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }
}
