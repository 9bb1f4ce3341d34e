/*
 * A shared callback with no state. On a Success outcome it writes the current time in milliseconds
 * as profileImageModifiedDate into the shared MainApplication.settings JSON object. It also writes
 * the returned member's large profile image URL as profileImageUrl. Any other outcome, including
 * null, changes nothing.
 */
package app.newsfeed.actions;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Outcome;
import app.core.Success;
import app.di2.MainApplication;
import app.profile.MemberDetailJson;
import kotlin.jvm.internal.Lambda;

public final class ProfileImageUpdateAction extends Lambda implements xq.l_2 {
    public static final ProfileImageUpdateAction INSTANCE = new ProfileImageUpdateAction();

    public ProfileImageUpdateAction() {
        super(1);
    }

    @Override
    public final Object O(Object obj) {
        Outcome outcome = (Outcome) obj;
        if (outcome instanceof Success) {
            JSONObject jSONObject = MainApplication.settings;
            // The time is stored as a decimal string; a time of 1234 ms becomes "1234".
            String modifiedDate = String.valueOf(System.currentTimeMillis());
            jSONObject.getClass();
            // Each put has its own try block, so a failure storing the date does not stop the URL
            // from being stored.
            try {
                jSONObject.put("profileImageModifiedDate", modifiedDate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // data is cast to MemberDetailJson, so this callback must only receive outcomes of
            // member detail requests. With Android's org.json, putting a null URL removes the key
            // instead of storing a value.
            String imageUrl = ((MemberDetailJson) ((Success) outcome).data).getMember().getLargeProfileImageUrl();
            try {
                jSONObject.put("profileImageUrl", imageUrl);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
