package app.packages;

import android.text.TextUtils;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

/**
 * Date and time helpers on the device's clock and zone. The member's own zone is kept apart,
 * on the current member (settings.getZoneId()).
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static Clock getClock() {
        return Clock.systemDefaultZone();
    }

    public static ZoneId getZoneId() {
        return getClock().getZone();
    }

    public static ZoneId getZone() {
        return getZoneId();
    }

    public static ZoneId getDefaultZone() {
        return getZoneId();
    }

    public static ZoneId getDeviceZone() {
        return getZoneId();
    }

    /**
     * Now in the device zone, to the second, with its offset (2024-05-01T09:30:00+02:00): the
     * form the backend takes for date ranges.
     */
    public static String getNowZonedDateTime() {
        return ZonedDateTime.now(getClock()).truncatedTo(ChronoUnit.SECONDS)
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public static String getCurrentDateTimeString() {
        return getNowZonedDateTime();
    }

    /**
     * Now on the device clock as local date and time, "yyyy-MM-dd HH:mm:ss": the form the
     * backend writes its own dates in.
     */
    public static String formattedCurrentLocalDateTime() {
        return LocalDateTime.now(getClock()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static String currentTime() {
        return formattedCurrentLocalDateTime();
    }

    public static String now() {
        return formattedCurrentLocalDateTime();
    }

    public static String getCurrentTimestamp() {
        return formattedCurrentLocalDateTime();
    }

    /**
     * Null when the text is empty or does not match the pattern exactly.
     */
    public static LocalDateTime parseDateTime(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return LocalDateTime.parse(text, DateTimeFormatter.ofPattern(pattern));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    public static LocalDateTime parseDate(String text, String pattern) {
        LocalDateTime dateTime = parseDateTime(text, pattern);
        if (dateTime != null || TextUtils.isEmpty(text)) {
            return dateTime;
        }
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern)).atStartOfDay();
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
