/*
 * Builds analytics events by setting the inherited eventName and parameters fields. The
 * four-argument constructor starts its SpreadBuilder with the platform through
 * PlatformParams.addPlatform, then spreads one entry per non-null optional argument and converts
 * the result to a map. The one-argument constructor records a separate event carrying only the
 * platform.
 */
package app.analytics4;

import params.PlatformParams;
import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class RecognitionDetailConfirmedEvent extends AnalyticsEvent {
  public RecognitionDetailConfirmedEvent(String platform, String currentRecognitionStep, String recognitionType, String recipientTeam) {
    this.eventName = "Confirmed recognition detail";
    SpreadBuilder buffer = new SpreadBuilder(4);
    PlatformParams.addPlatform("platform", platform, buffer);
    // Step, type and team are each spread as a one-entry array when non-null and as an empty array
    // when null. With all three null, only what addPlatform added remains.
    buffer.addSpread((Pair[])(currentRecognitionStep != null
        ? new Pair[] { new Pair<>("Recognition step", currentRecognitionStep) }
        : new Pair[0]));

    buffer.addSpread((Pair[])(recognitionType != null
        ? new Pair[] { new Pair<>("Recognition type", recognitionType) }
        : new Pair[0]));

    buffer.addSpread((Pair[])(recipientTeam != null
        ? new Pair[] { new Pair<>("team", recipientTeam) }
        : new Pair[0]));

    Pair[] pairs = new Pair[buffer.size()];
    this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
  }

  /**
   * Records a different event from the other overload, with the platform as its sole entry.
   */
  public RecognitionDetailConfirmedEvent(String platform) {
    this.eventName = "Selected recognition description input";
    Pair platformPair = new Pair<>("platform", platform);
    this.parameters = MapsKt.mapOf(new Pair[]{platformPair});
  }
}
