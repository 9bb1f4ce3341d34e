/*
 * Reads the time zone screen's single argument from a Bundle into a map. Instances are compared,
 * hashed and printed by that one value, so two args holding equal TimeZoneData, or both null, are
 * equal.
 */
package settings.ui;

import android.os.Bundle;

import com.valbemex.client.osiris.settings.dto.TimeZoneData;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the time zone screen, keyed by "timeZoneData" (set by
 * ToTimeZoneSettingsAction).
 */
public final class TimeZoneSettingFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    public static TimeZoneSettingFragmentArgs fromBundle(Bundle bundle) {
        TimeZoneSettingFragmentArgs args = new TimeZoneSettingFragmentArgs();
        // The bundle's class loader is set before reading, so a parcelled TimeZoneData can be
        // unmarshalled with the app's classes.
        bundle.setClassLoader(TimeZoneSettingFragmentArgs.class.getClassLoader());
        // An absent key is stored as null, as the action writes it.
        args.arguments.put("timeZoneData", bundle.containsKey("timeZoneData") ? (TimeZoneData) bundle.get("timeZoneData") : null);
        return args;
    }

    public final TimeZoneData getTimeZoneData() {
        return (TimeZoneData) arguments.get("timeZoneData");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TimeZoneSettingFragmentArgs.class != object.getClass()) {
            return false;
        }
        TimeZoneData other = ((TimeZoneSettingFragmentArgs) object).getTimeZoneData();
        // The comparison is null-safe: two nulls are equal, and a null never equals a present
        // value.
        return getTimeZoneData() != null ? getTimeZoneData().equals(other) : other == null;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 31; for example, a TimeZoneData whose hash is 5 gives 36.
        return 31 + (getTimeZoneData() != null ? getTimeZoneData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TimeZoneSettingFragmentArgs{timeZoneData=" + getTimeZoneData() + "}";
    }
}
