/*
 * Holds one update-info result: availability, priority, two staleness values, extras, and four
 * optional PendingIntents, two per update type. getPendingIntent picks the intent that fits an
 * options object. The mutable intentLaunched flag lets startUpdateFlow launch from this info only
 * once.
 */
package app.update;

import android.app.PendingIntent;

import java.util.HashMap;
import java.util.Map;

public final class UpdateInfo {
    public final PendingIntent flexibleFallbackIntent;
    public final PendingIntent flexiblePendingIntent;
    public final PendingIntent immediateFallbackIntent;
    public final PendingIntent immediatePendingIntent;
    public boolean intentLaunched = false;
    public final long minimumStaleness;
    public final long stalenessMillis;
    public final Map extras;
    public final int updateAvailability;
    public final int updatePriority;

    /**
     * Type 0 looks at the flexible intents, type 1 at the immediate ones, and any other type gives
     * null. A set primary intent always wins. The fallback is used only when asset pack deletion
     * is allowed and minimumStaleness is no more than stalenessMillis. Example: type 1, no
     * immediate intent, deletion allowed, minimumStaleness 3 and stalenessMillis 5 returns
     * immediateFallbackIntent, which may itself be null.
     */
    public final PendingIntent getPendingIntent(AppUpdateOptionsImpl appUpdateOptionsImpl) {
        PendingIntent pendingIntent;
        long stalenessMillis = this.stalenessMillis;
        long minimumStaleness = this.minimumStaleness;
        boolean isAssetPackDeletionAllowed = appUpdateOptionsImpl.assetPackDeletionAllowed;
        int updateType = appUpdateOptionsImpl.updateType;
        if (updateType == 0) {
            PendingIntent flexibleIntent = this.flexiblePendingIntent;
            if (flexibleIntent != null) {
                return flexibleIntent;
            }
            // Options from AppUpdateOptions.create disallow deletion, so on that path only a
            // primary intent can be returned.
            if (!(isAssetPackDeletionAllowed && minimumStaleness <= stalenessMillis)) {
                return null;
            }
            pendingIntent = this.flexibleFallbackIntent;
        } else {
            if (updateType == 1) {
                PendingIntent immediateIntent = this.immediatePendingIntent;
                if (immediateIntent != null) {
                    return immediateIntent;
                }
                if (!(isAssetPackDeletionAllowed && minimumStaleness <= stalenessMillis)) {
                    return null;
                }
                pendingIntent = this.immediateFallbackIntent;
            } else {
                return null;
            }
        }
        return pendingIntent;
    }

    public UpdateInfo(int updateAvailability, int updatePriority, long minimumStaleness, long stalenessMillis, PendingIntent immediatePendingIntent, PendingIntent flexiblePendingIntent, PendingIntent immediateFallbackIntent, PendingIntent flexibleFallbackIntent, HashMap extras) {
        this.updateAvailability = updateAvailability;
        this.updatePriority = updatePriority;
        this.minimumStaleness = minimumStaleness;
        this.stalenessMillis = stalenessMillis;
        this.immediatePendingIntent = immediatePendingIntent;
        this.flexiblePendingIntent = flexiblePendingIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
        this.extras = extras;
    }
}
