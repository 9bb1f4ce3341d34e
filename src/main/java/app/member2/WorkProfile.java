/*
 * Reads work-profile fields such as the region code, the newsfeed flag and the start date from the
 * wrapped JSON. It formats the start date only for the two supported locales.
 */
package app.member2;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.Logger;
import app.locale.LocaleManager;
import jsonmodel.JsonModel;

public final class WorkProfile extends JsonModel {

    public WorkProfile() {
    }

    public WorkProfile(String jsonString) throws JSONException {
        super(jsonString);
    }

    public WorkProfile(JSONObject json) {
        super(json);
    }

    public static final String[] SUPPORTED_LOCALES = new String[] {
            "en-US", "en-GB"
    };

    public final String getRegionCode() {
        return getStringOrEmpty("region_code");
    }

    public final Boolean isNewsfeedEnabled() {
        return getBoolean("is_newsfeed_enabled");
    }

    public final String getStartDateFormatted() {
        String startDate = getStringOrEmpty("start_date");
        // Only the en-US and en-GB tags are formatted, and other locales get the raw start_date
        // string. A supported locale parses it as yyyy-MM-dd and prints the month name, day and
        // four-digit year, with the month named in the default locale.
        String currentLocale = LocaleManager.formatLanguageTag(Locale.getDefault());

        // Only attempt to parse dates of supported locales.
        if (!Arrays.asList(SUPPORTED_LOCALES).contains(currentLocale)) {
            return startDate;
        }

        try {
            LocalDate localDate = LocalDate.parse(startDate, DateTimeFormatter.ISO_LOCAL_DATE);
            return localDate.format(DateTimeFormatter.ofPattern("MMMM d, yyyy"));
        }
        catch (DateTimeException e) {
            // Unparseable input is logged and returned unchanged, the same result as an
            // unsupported locale.
            Logger.logDebugWithTag("m8.k", e.getMessage());
        }

        return startDate;
    }
}
