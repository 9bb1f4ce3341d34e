/*
 * Holds one comment as a JSON-backed JsonModel with no accessors of its own. It can be built
 * empty, from a parsed JSONObject, or from a JSON string whose parsing may throw JSONException.
 */
package app.newsfeed.recognition;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommentData extends JsonModel {
    public CommentData() {

    }

    public CommentData(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public CommentData(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }
}
