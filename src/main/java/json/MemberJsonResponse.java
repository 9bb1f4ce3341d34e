package json;

import org.json.JSONObject;

import jsonmodel.JsonModel;

/**
 * A reply that lists members under "items", as the search screen reads the recently recognized
 * members.
 */
public final class MemberJsonResponse extends JsonModel {
    public MemberJsonResponse(JSONObject jsonObject) {
        super(jsonObject);
    }
}
