/*
 * Holds a member's JSON as a JsonModel with no accessors of its own. It can be built empty, from a
 * JSONObject, or from a JSON string that may throw JSONException.
 */
package app.newsfeed.recognition;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionMemberJson extends JsonModel {
    public RecognitionMemberJson() {

    }

    public RecognitionMemberJson(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public RecognitionMemberJson(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }
}
