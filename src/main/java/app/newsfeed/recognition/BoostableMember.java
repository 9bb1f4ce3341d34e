/*
 * A JsonModel wrapper with no fields of its own, built empty, from a JSONObject, or from a JSON
 * string; BoostingDetailsUiData parcels lists of it.
 */
package app.newsfeed.recognition;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

import kotlin.jvm.internal.Intrinsics;

public final class BoostableMember extends JsonModel {
    public BoostableMember() {
    }

    public BoostableMember(JSONObject jsonObject) {
        super(jsonObject);
    }

    public BoostableMember(String jsonString) throws JSONException {
        super(jsonString);
    }
}
