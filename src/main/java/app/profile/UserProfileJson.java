/*
 * JSON model of a user profile. Each string getter reads one key through the base class's string
 * lookup and checks that the result is non-null. The nested getters build GroupJson, ReportsToJson
 * and UserExtraDetailsJson models from sub-objects. MemberDetailJson returns this type for its
 * "member" key.
 */
package app.profile;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileJson extends JsonModel {

    /**
     * Public mutable flag that no method of this class reads or sets.
     */
    public boolean isLoaded;

    public UserProfileJson() {
    }

    public UserProfileJson(JSONObject jsonObject) {
        super(jsonObject);
    }

    public UserProfileJson(String json) throws JSONException {
        super(json);
    }

    public String getFullName() {
        // Each string getter below has this shape: look up the key, check the result, return it.
        // The check throws if the helper returns null, so callers never receive null.
        String stringOrEmpty = getStringOrEmpty("fullName");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_FULL_NAME)");
        return stringOrEmpty;
    }

    public String getId() {
        String stringOrEmpty = getStringOrEmpty("id");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_ID)");
        return stringOrEmpty;
    }

    public String getJobTitle() {
        String stringOrEmpty = getStringOrEmpty("jobTitle");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_JOB_TITLE)");
        return stringOrEmpty;
    }

    public String getLargeProfileImageUrl() {
        // The key is spelled "largeProfileImageURL" with an uppercase URL, unlike
        // "namePronunciationUrl", and lookups use the exact key text.
        String stringOrEmpty = getStringOrEmpty("largeProfileImageURL");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_LARGE_PROFILE_URL)");
        return stringOrEmpty;
    }

    public String getNamePronunciationUrl() {
        String stringOrEmpty = getStringOrEmpty("namePronunciationUrl");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_NAME_PRONUNCIATION_URL)");
        return stringOrEmpty;
    }

    public GroupJson getPrimaryHierarchyGroup() {
        // Nested getters pass the target class so that the base helper can build that model type
        // from the sub-object. The cast relies on the helper returning an instance of that class.
        JsonModel aJSONObject = getAJSONObject(GroupJson.class, "primaryHierarchyGroup");
        Intrinsics.checkNotNullExpressionValue(aJSONObject, "getAJSONObject(PrimaryHi…_PRIMARY_HIERARCHY_GROUP)");
        return (GroupJson) aJSONObject;
    }

    public String getProfileCoverImage() {
        String stringOrEmpty = getStringOrEmpty("profileCoverImage");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_PROFILE_COVER_IMAGE)");
        return stringOrEmpty;
    }

    public ReportsToJson getReportsTo() {
        JsonModel aJSONObject = getAJSONObject(ReportsToJson.class, "reportsTo");
        // Same pattern for the "reportsTo" sub-object.
        Intrinsics.checkNotNullExpressionValue(aJSONObject, "getAJSONObject(ReportsTo…ass.java, KEY_REPORTS_TO)");
        return (ReportsToJson) aJSONObject;
    }

    public UserExtraDetailsJson getUserExtraDetails() {
        JsonModel aJSONObject = getAJSONObject(UserExtraDetailsJson.class, "userExtraDetails");
        Intrinsics.checkNotNullExpressionValue(aJSONObject, "getAJSONObject(UserExtra…, KEY_USER_EXTRA_DETAILS)");
        return (UserExtraDetailsJson) aJSONObject;
    }
}
