/*
 * Holds one comment as JSON. Comments sort newest first by their commented date. getMentionData
 * turns a mention data JSON string into an object on demand and stores the object back.
 */
package app.model3;

import app.newsfeed.recognition.MentionData;
import app.analytics.Logger;
import app.member2.UserProfile;
import app.packages.TimeUtils;
import app.di2.MainApplication;
import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class Comment2 extends JsonModel implements Comparable {
    public static final String[] JSON_KEYS = {"user", "memberDTO"};

    public UserProfile author;

    @Override
    public final int compareTo(Object o) {
        // The arguments are swapped so that a later date sorts first: with this at 100 and o at
        // 200, compare(200, 100) is 1, which places this after o.
        return Long.compare(((Comment2) o).getEpochSecond2(), this.getEpochSecond2());
    }

    public final long getEpochSecond2() {
        // dateCommented is parsed with the fixed pattern and read as a local time in the zone from
        // the app settings.
        return TimeUtils.parseDate(this.getStringOrEmpty("dateCommented"), "yyyy-MM-dd HH:mm:ss")
                .atZone(MainApplication.settings.getZoneId()).toInstant().getEpochSecond();
    }

    public final MentionData getMentionData() {
        // The mention data may be stored as a raw JSON string; convert it to an object on first access.
        if (!(this.getStringOrEmpty("mentionData").isEmpty())) {
            // Parsing runs only while the stored value is non-empty and its object view reports no
            // data. Once the parsed object is stored, later calls skip it.
            if (!this.getAJSONObject(MentionData.class, "mentionData").hasData()) {
                try {
                    this.put("mentionData", new JSONObject(this.getStringOrEmpty("mentionData")));
                } catch (JSONException e) {
                    // An unparsable string is only logged; the raw value stays, and the object
                    // view is returned unchanged.
                    Logger.logInfoWithTag(JsonModel.TAG, e.getMessage());
                }
            }
        }
        return this.getAJSONObject(MentionData.class, "mentionData");
    }

    public Comment2() {
    }

    public Comment2(String str) throws JSONException {
        super(str);
    }

    public Comment2(JSONObject jSONObject) {
        super(jSONObject);
    }
}
