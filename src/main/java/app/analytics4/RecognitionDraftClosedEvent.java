/*
 * Records closing a recognition draft. The platform entry is added through
 * PlatformParams.addPlatform, followed by the current step and a fixed team, and the builder is
 * then turned into a map.
 */
package app.analytics4;

import params.PlatformParams;
import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class RecognitionDraftClosedEvent extends AnalyticsEvent {
    public RecognitionDraftClosedEvent(String platform, String currentRecognitionStep) {
        this.eventName = "Closed recognition draft";
        SpreadBuilder buffer = new SpreadBuilder(3);
        PlatformParams.addPlatform("platform", platform, buffer);

        // The step is added with no null check, so the Recognition step key is present even when
        // the value is null.
        buffer.addSpread(new Pair[]{new Pair<>("Recognition step", currentRecognitionStep)});
        buffer.add(new Pair<>("team", "Mobile"));
        Pair[] pairs = new Pair[buffer.size()];
        this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
    }
}
