/*
 * JSON wrapper for a user's extra details that reads the background image and the personal pronoun
 * as strings.
 */
package app.profile;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class UserExtraDetailsJson extends JsonModel {
    public UserExtraDetailsJson() {
    }

    public UserExtraDetailsJson(JSONObject jsonObject) {
        super(jsonObject);
    }

    public UserExtraDetailsJson(String json) throws JSONException {
        super(json);
    }

    public String getBackgroundImage() {
        // Reads "backgroundImage", and the null check after the lookup guarantees a non-null
        // return.
        String stringOrEmpty = getStringOrEmpty("backgroundImage");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_BACKGROUND_IMAGE)");
        return stringOrEmpty;
    }

    public String getPersonalPronoun() {
        // Same pattern for the "personalPronoun" key.
        String stringOrEmpty = getStringOrEmpty("personalPronoun");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_PERSONAL_PRONOUN)");
        return stringOrEmpty;
    }
}
