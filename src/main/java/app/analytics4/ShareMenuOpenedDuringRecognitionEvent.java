package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import mq.i0_2;

public final class ShareMenuOpenedDuringRecognitionEvent extends AnalyticsEvent {
    /**
     * The int is never read. It only picks this constructor, whose platform value is fixed.
     */
    public ShareMenuOpenedDuringRecognitionEvent(int ignored) {
        this.eventName = "Opened share menu in during recognition";
        Pair platformPair = new Pair<>("platform", "PFA (Android)");
        this.parameters = i0_2.t(platformPair);
    }
}
