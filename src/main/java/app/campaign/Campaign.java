/*
 * Wraps a campaign's JSON and parses its nested participants, current-user standing and metrics
 * lazily into cached fields, which constructCompleteObject writes back under their own keys.
 * Identity rests on the campaignInstancePK value, so equals, hashCode and CampaignGroup's lookups
 * all match campaigns by it. updateFrom merges newer JSON key by key and clears a cached field
 * whenever its raw key arrives, so the next getter parses again. The time helpers treat endDate as
 * epoch seconds and turn the remaining or elapsed time into a localized plural string.
 */
package app.campaign;

import android.content.res.Resources;
import android.text.TextUtils;

import com.valbemex.client.R;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Period;

import app.di2.MainApplication;
import app.packages.TimeUtils;
import jsonmodel.JsonModel;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MiscHelpers;

public final class Campaign extends JsonModel {

    public List<CampaignMetric> campaignMetrics;
    public List<CampaignStanding> participants;
    public CampaignStanding currentUserStanding;

    public Campaign() {
    }

    public Campaign(String json) throws JSONException {
        super(json);
    }

    public Campaign(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public JsonModel constructCompleteObject() {
        // Each getter parses on its first call, so this also forces parsing before the objects are
        // inserted; getCurrentUserStanding itself also calls getCampaignMetrics.
        insert("participants", getParticipants());
        insert("currentUserStanding", getCurrentUserStanding());
        insert("campaignMetrics", getCampaignMetrics());

        return this;
    }

    public String getCampaignType() {
        return getStringOrEmpty("campaignType");
    }

    @Override
    public boolean hasData() {
        // A campaign counts as loaded only when it has a non-empty name.
        return !TextUtils.isEmpty(getStringOrEmpty("name"));
    }

    public String getPk() {
        return getStringOrEmpty("campaignInstancePK");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Campaign)) return false;

        Campaign campaign = (Campaign) o;

        // Only the primary key is compared; names, dates and standings play no part.
        String pk = getPk();
        if (pk != null && pk.equals(campaign.getPk())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String pk = getPk();
        // An empty key hashes to 0; otherwise the hash is the key string's, which keeps it
        // consistent with equals.
        if (TextUtils.isEmpty(pk)) {
            return 0;
        } else {
            return pk.hashCode();
        }
    }

    /**
     * Null gives -1. Matching uses CampaignStanding.equals (user key or full name), so a new
     * standing for a member already listed replaces the old one in place. With three participants,
     * a match at index 1 is overwritten and 1 is returned, while an unmatched standing is appended
     * and 3 is returned.
     */
    public int upsertParticipant(CampaignStanding standing) {
        if (standing == null) {
            return -1;
        }

        List<CampaignStanding> standings = getParticipants();

        int index;

        if (!standings.contains(standing)) {
            index = standings.size();
            standings.add(standing);
        } else {
            index = standings.indexOf(standing);
            standings.set(index, standing);
        }

        return index;
    }

    public boolean isActive() {
        // Duration.getSeconds rounds down, so with less than a second left the campaign already
        // counts as inactive, and an end in the past gives a negative count.
        Instant endDateInstant = Instant.ofEpochMilli(getEndDateMillis());
        Duration timeToEnd = Duration.between(Instant.now(), endDateInstant);
        return timeToEnd.getSeconds() > 0;
    }

    public long getEndDateMillis() {
        // endDate is stored in seconds, so 90 becomes 90000 ms.
        return getLong("endDate") * 1000L;
    }

    public String getTimeRemainingText(Resources res) {
        LocalDateTime endDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(getEndDateMillis()), MainApplication.appCore.getZoneId());

        LocalDateTime now = LocalDateTime.now(TimeUtils.getZone());

        Period timeRemainingPeriod;
        Duration timeRemainingDuration;

        // An active campaign measures from now to the end, otherwise from the end to now, so the
        // Period and Duration are non-negative either way and one unit ladder serves both the
        // remaining and the elapsed wording.
        if (isActive()) {
            timeRemainingPeriod = Period.between(now.toLocalDate(), endDate.toLocalDate());
            timeRemainingDuration = Duration.between(now, endDate);
        } else {
            timeRemainingPeriod = Period.between(endDate.toLocalDate(), now.toLocalDate());
            timeRemainingDuration = Duration.between(endDate, now);
        }

        String text;
        int number;

        // Picks the largest non-zero unit: calendar years, months, then days from the Period, then
        // whole hours and finally minutes from the Duration. Days come from the dates alone, so at
        // 23:00 with an end at 01:00 the next day, days is 1 and the day plural is used with 1
        // although only two hours remain.
        if (timeRemainingPeriod.getYears() > 0) {
            number = timeRemainingPeriod.getYears();
            text = isActive() ?
                    res.getQuantityString(R.plurals.results_driver_active_year, number) :
                    res.getQuantityString(R.plurals.results_driver_expired_year, number);

        } else if (timeRemainingPeriod.getMonths() > 0) {
            number = timeRemainingPeriod.getMonths();
            text = isActive() ?
                    res.getQuantityString(R.plurals.results_driver_active_month, number) :
                    res.getQuantityString(R.plurals.results_driver_expired_month, number);
        } else if (timeRemainingPeriod.getDays() > 0) {
            number = timeRemainingPeriod.getDays();
            text = isActive() ?
                    res.getQuantityString(R.plurals.results_driver_active_day, number) :
                    res.getQuantityString(R.plurals.results_driver_expired_day, number);

        } else if (timeRemainingDuration.toHours() > 0) {
            // Reached only when both times fall on the same date; toHours truncates, so 5 h 30 min
            // shows as 5 hours.
            number = (int) timeRemainingDuration.toHours();
            text = isActive() ?
                    res.getQuantityString(R.plurals.results_driver_active_hour, number) :
                    res.getQuantityString(R.plurals.results_driver_expired_hour, number);

        } else {
            // Under an hour this falls back to minutes, and under a minute it passes 0 to the
            // minute plural.
            number = (int) timeRemainingDuration.toMinutes();
            text = isActive() ?
                    res.getQuantityString(R.plurals.results_driver_active_minute, number) :
                    res.getQuantityString(R.plurals.results_driver_expired_minute, number);
        }

        // The chosen plural string is a format pattern that receives the number, formatted in the
        // configuration's locale.
        return String.format(res.getConfiguration().locale, text, number);
    }

    public List<CampaignMetric> getCampaignMetrics() {
        if (campaignMetrics == null) {
            campaignMetrics = getAJSONObjectArray(CampaignMetric.class, "campaignMetrics");
        }

        return campaignMetrics;
    }

    public CampaignStanding getCurrentUserStanding() {
        if (currentUserStanding == null) {
            currentUserStanding = getAJSONObject(CampaignStanding.class, "currentUserStanding", true);
            try {
                // With exactly one campaign metric, the position and positionFormatted of the
                // standing's first metric are copied onto the standing itself. This happens only
                // on the first parse, and a JSONException from put is dropped, which leaves the
                // standing without them.
                if (getCampaignMetrics().size() == 1 && currentUserStanding.getMetrics().size() > 0) {
                    CampaignMetric metric = currentUserStanding.getMetrics().get(0);
                    currentUserStanding.put("position", metric.getStringOrEmpty("position"));
                    currentUserStanding.put("positionFormatted", metric.getStringOrEmpty("positionFormatted"));
                }
            } catch (JSONException ignored) {

            }
        }

        return currentUserStanding;
    }

    public List<CampaignStanding> getParticipants() {
        if (participants == null) {
            // Parsed once and cached; upsertParticipant changes this same list.
            participants = getAJSONObjectArray(CampaignStanding.class, "participants");
        }

        return participants;
    }

    public void updateFrom(final JsonModel other) {
        if (other == null) {
            return;
        }

        // Each incoming key first clears its matching cached field so the next getter parses the
        // new raw value; otherwise the getters would keep returning the old parsed objects. Keys
        // that are absent from other keep their current values.
        for (Iterator<String> iterator = other.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            switch (key) {
                case "participants":
                    participants = null;
                    break;
                case "currentUserStanding":
                    currentUserStanding = null;
                    break;
                case "campaignMetrics":
                    campaignMetrics = null;
                    break;
            }
            try {
                put(key, other.get(key));
            } catch (JSONException e) {
                // A key that put rejects is logged and skipped, and the remaining keys are still
                // merged.
                MiscHelpers.logJsonError(e, new StringBuilder("unable to update value for key  " + key + ": "), "p8.a");
            }
        }
    }


    // The members above under the names part of the code uses.

    public String getType() {
        return getCampaignType();
    }

    /** Campaigns sort by their end, in epoch milliseconds. */
    public long getTimestamp() {
        return getEndDateMillis();
    }

    public String getDateText(Resources res) {
        return getTimeRemainingText(res);
    }

    public List<CampaignStanding> getStandings() {
        return getParticipants();
    }

    public int addStanding(CampaignStanding standing) {
        return upsertParticipant(standing);
    }

    public CampaignStanding getStanding() {
        return getCurrentUserStanding();
    }
}
