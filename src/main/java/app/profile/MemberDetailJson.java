/*
 * JSON wrapper around a member detail object that exposes its nested "member" object as a
 * UserProfileJson.
 */
package app.profile;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MemberDetailJson extends JsonModel {
    public MemberDetailJson() {
    }

    public MemberDetailJson(JSONObject jsonObject) {
        super(jsonObject);
    }

    public MemberDetailJson(String json) throws JSONException {
        super(json);
    }

    public UserProfileJson getMember() {
        // The base helper builds a model of the given class from the "member" key. A null result
        // makes the next check throw, so the cast never sees null.
        JsonModel aJSONObject = getAJSONObject(UserProfileJson.class, "member");
        Intrinsics.checkNotNullExpressionValue(aJSONObject, "getAJSONObject(MemberDet…::class.java, KEY_MEMBER)");
        return (UserProfileJson) aJSONObject;
    }
}
