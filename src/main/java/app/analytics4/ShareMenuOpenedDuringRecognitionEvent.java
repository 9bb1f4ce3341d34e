/*
 * Records opening the share menu during recognition. The int argument is never read and the single
 * platform entry is a fixed label, so all instances carry identical parameters.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ShareMenuOpenedDuringRecognitionEvent extends AnalyticsEvent {
    public ShareMenuOpenedDuringRecognitionEvent(int ignored) {
        this.eventName = "Opened share menu in during recognition";
        Pair platformPair = new Pair<>("platform", "PFA (Android)");
        this.parameters = MapsKt.mapOf(new Pair[]{platformPair});
    }
}
