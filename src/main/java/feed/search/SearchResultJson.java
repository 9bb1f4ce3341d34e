package feed.search;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import yq.j_2;

/**
 * JSON-backed search result. Each constructor passes its input to JsonModel first, and the String
 * form can throw JSONException.
 */
public final class SearchResultJson extends JsonModel {
    public SearchResultJson() {}

    public SearchResultJson(JSONObject jsonObject) {
        super(jsonObject);
        j_2.f(jsonObject, "jsonObject");
    }

    public SearchResultJson(String jsonString) throws JSONException {
        super(jsonString);
        j_2.f(jsonString, "jsonString");
    }
}
