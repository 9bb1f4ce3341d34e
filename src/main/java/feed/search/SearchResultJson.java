/*
 * A JsonModel type for search results with no fields of its own. Its constructors forward to
 * JsonModel, and each null check runs only after the superclass constructor.
 */
package feed.search;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultJson extends JsonModel {
    public SearchResultJson() {}

    public SearchResultJson(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public SearchResultJson(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }
}
