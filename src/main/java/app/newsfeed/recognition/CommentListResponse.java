/*
 * Reads a page of comments from a JSON response. The "items" array becomes CommentData entries and
 * the "paging" object becomes a JsonModelVariantTwo. Both getters go through JsonModel helpers and
 * throw a NullPointerException if a helper returns null, so a getter that returns has a non-null
 * value.
 */
package app.newsfeed.recognition;

import java.util.List;

import jsonmodel.JsonModel;
import jsonmodel.JsonModelVariantTwo;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CommentListResponse extends JsonModel {
    public CommentListResponse() {

    }

    public CommentListResponse(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public CommentListResponse(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }

    public List<CommentData> getComments() {
        List<CommentData> aJSONObjectArray = getAJSONObjectArray(CommentData.class, "items");
        Intrinsics.checkNotNullExpressionValue(aJSONObjectArray, "getAJSONObjectArray(News\u2026class.java, KEY_COMMENTS)");
        return aJSONObjectArray;
    }

    public JsonModelVariantTwo getPaging() {
        JsonModel jsonModel = getAJSONObject(JsonModelVariantTwo.class, "paging");
        Intrinsics.checkNotNullExpressionValue(jsonModel, "getAJSONObject(Paging::class.java, KEY_PAGING)");
        // The helper's result is declared as JsonModel, so it is cast back to the class it was
        // asked to build.
        return (JsonModelVariantTwo) jsonModel;
    }
}
