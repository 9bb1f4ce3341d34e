package settings;

import java.time.LocalDate;

import app.packages.TimeUtils;

/**
 * App-wide values the my-team cells show.
 */
public final class AppSettings {

    private AppSettings() {
    }

    /** The year the team stats are for: the current year by the app's clock. */
    public static String getStatTitleValue() {
        return String.valueOf(LocalDate.now(TimeUtils.getClock()).getYear());
    }
}
