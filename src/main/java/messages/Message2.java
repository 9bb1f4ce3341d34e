/*
 * Wraps a message's JSON through JsonModel, reading id, sender and date lazily into public fields.
 * Identity is the id: equals and hashCode both go through getId, so two objects parsed from
 * different JSON with the same id are equal.
 */
package messages;

import android.content.res.Resources;
import android.text.TextUtils;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import jsonmodel.JsonModel;

import app.member2.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model for a message.
 */
public final class Message2 extends JsonModel {
    public String details;
    /**
     * date, from and id are filled on first use and then returned as stored, so setting one
     * directly overrides what the JSON holds.
     */
    public OffsetDateTime date;
    public UserProfile from;
    public String id;
    public String subject;
    /** The message's "actionUrl", which the screens read once and keep here. */
    public String actionUrl;

    public Message2() {}

    public Message2(JSONObject jsonObject) {
        super(jsonObject);
    }

    public Message2(String jsonString) throws JSONException {
        super(jsonString);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof Message2 && this.getId().equals(((Message2) other).getId());
    }

    @Override
    public final int hashCode() {
        String key = this.getId();
        // An empty id hashes to 0.
        return TextUtils.isEmpty(key) ? 0 : key.hashCode();
    }

    public final String getFormattedDate(Resources resources, boolean isRelativeTime) {
        // Parsing happens only while date is null; a missing or empty "date" string keeps it null,
        // so the lookup repeats on the next call and this call returns an empty string. A value
        // not in ISO offset form makes parse throw DateTimeParseException.
        if (date == null) {
            String dateString = getString("date", true, true);
            if (!TextUtils.isEmpty(dateString)) {
                date = OffsetDateTime.parse(dateString, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            }
        }
        OffsetDateTime result = date;
        if (result == null) {
            return "";
        }
        return JsonModel.getFormattedTime(resources, result.toInstant().toEpochMilli(), isRelativeTime);
    }

    public final String getId() {
        if (this.id == null) {
            this.id = this.getStringOrEmpty("id");
        }
        return this.id;
    }

    public final UserProfile getFrom() {
        if (this.from == null) {
            this.from = this.getAJSONObject(UserProfile.class, "from", false);
        }
        return this.from;
    }
}
