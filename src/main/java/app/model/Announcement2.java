/*
 * Reads an announcement out of its JSON: creator, id, title, message and creation time. Each value
 * is fetched from the underlying JsonModel on every call, not cached. The creation time is parsed
 * from ISO text and turned into epoch millis in the zone from the app settings. Equality and
 * hashing use the announcement id alone.
 */
package app.model;

import android.text.TextUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Objects;

import app.di2.MainApplication;
import jsonmodel.JsonModel;
import org.json.JSONException;
import org.json.JSONObject;

public final class Announcement2 extends JsonModel {

    public Announcement2() {
    }

    public Announcement2(JSONObject json) {
        super(json);
    }

    public Announcement2(String jsonString) throws JSONException {
        super(jsonString);
    }

    public final User2 getCreator() {
        return getAJSONObject(User2.class, "creator");
    }

    public final int getAnnouncementId() {
        return getInt("announcementId");
    }

    public final String getTitle() {
        return getStringOrEmpty("title");
    }

    public final String getMessage() {
        return getStringOrEmpty("message");
    }

    /**
     * Whole seconds times 1000, clamped to the long range, so any sub-second part is dropped:
     * epoch second 1,700,000,000 gives 1,700,000,000,000.
     */
    public final long getCreatedMillis() {
        long seconds = getCreatedDate()
                .atZone(MainApplication.settings.getZoneId())
                .toEpochSecond();
        // An empty createdDate gives LocalDateTime.MIN, about -3.2e16 epoch seconds. That is below
        // Long.MIN_VALUE / 1000 (about -9.2e15), so the result is Long.MIN_VALUE, and seconds *
        // 1000 is never computed where it could overflow.
        if (seconds < Long.MIN_VALUE / 1000L) {
            return Long.MIN_VALUE;
        }
        if (seconds > Long.MAX_VALUE / 1000L) {
            return Long.MAX_VALUE;
        }
        return seconds * 1000L;
    }

    public final LocalDateTime getCreatedDate() {
        String dateIso = getStringOrEmpty("createdDate");
        // Non-empty text that ISO_DATE_TIME cannot parse throws DateTimeParseException. An offset
        // or zone in the text is accepted but dropped, so the local fields stay as written.
        return TextUtils.isEmpty(dateIso)
                ? LocalDateTime.MIN :
                LocalDateTime.parse(dateIso, DateTimeFormatter.ISO_DATE_TIME);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(getAnnouncementId());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Announcement2)) {
            return false;
        }
        // Two announcements with the same id are equal even if title or message differ, and
        // hashCode agrees because it hashes that same id.
        long id1 = getAnnouncementId();
        long id2 = ((Announcement2) obj).getAnnouncementId();
        return id1 == id2;
    }
}
