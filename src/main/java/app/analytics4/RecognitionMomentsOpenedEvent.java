/*
 * Records opening Recognition Moments with a two-entry map of the caller's platform and profile
 * view, built directly with mapOf because neither value is optional.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RecognitionMomentsOpenedEvent extends AnalyticsEvent {
    public RecognitionMomentsOpenedEvent(String platform, String profileView) {
        this.eventName = "Opened Recognition Moments";
        Pair platformPair = new Pair<>("platform", platform);
        Pair profileViewPair = new Pair<>("Profile view", profileView);
        this.parameters = MapsKt.mapOf(platformPair, profileViewPair);
    }
}
