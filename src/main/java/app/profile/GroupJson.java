/*
 * JSON wrapper for a group object; its only accessor reads the group name through the base class's
 * string lookup.
 */
package app.profile;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class GroupJson extends JsonModel {
    public GroupJson() {
    }

    public GroupJson(JSONObject jsonObject) {
        super(jsonObject);
    }

    public GroupJson(String json) throws JSONException {
        super(json);
    }

    public String getGroupName() {
        // The check after the lookup throws if the base helper returns null, so callers always get
        // a non-null string.
        String stringOrEmpty = getStringOrEmpty("groupName");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_GROUP_NAME)");
        return stringOrEmpty;
    }
}
