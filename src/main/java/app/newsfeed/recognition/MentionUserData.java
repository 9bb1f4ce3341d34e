/*
 * Holds one mentioned user's JSON as a JsonModel, whose keys MentionData reads. It can be built
 * empty, from a JSONObject, or from a JSON string that may throw JSONException.
 */
package app.newsfeed.recognition;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

import kotlin.jvm.internal.Intrinsics;

public final class MentionUserData extends JsonModel {
    public MentionUserData() {

    }

    public MentionUserData(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public MentionUserData(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }
}
