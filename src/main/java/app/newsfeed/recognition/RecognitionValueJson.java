/*
 * Wraps a value's JSON as a JsonModel. getValue reads the "value" key and throws a
 * NullPointerException if the helper returns null, so every value it returns is a non-null string.
 */
package app.newsfeed.recognition;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionValueJson extends JsonModel {
    public RecognitionValueJson() {

    }

    public RecognitionValueJson(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public RecognitionValueJson(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }

    public String getValue() {
        String stringOrEmpty = getStringOrEmpty("value");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_VALUE)");
        return stringOrEmpty;
    }
}
