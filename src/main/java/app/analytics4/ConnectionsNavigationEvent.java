/*
 * Builds analytics events by filling the inherited eventName and parameters fields. The
 * one-argument constructor records a Navigation entry plus the caller's platform. The
 * four-argument one gathers optional and fixed entries in a SpreadBuilder and converts them to a
 * map, so its key set varies with which inputs are null.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class ConnectionsNavigationEvent extends AnalyticsEvent {
  public ConnectionsNavigationEvent(String platform) {
    this.eventName = "Connections";
    Pair navigationPair = new Pair<>("Navigation", "Connections");
    Pair platformPair = new Pair<>("platform", platform);
    this.parameters = MapsKt.mapOf(navigationPair, platformPair);
  }

  /**
   * The stage goes under Event origin and the integration type under Integration_type. Each is
   * skipped when null, as is the team.
   */
  public ConnectionsNavigationEvent(String recognitionType, String currentRecognitionStage, String socialDataIntegrationType, String recipientTeam) {
    this.eventName = "Sent recognition draft";
    SpreadBuilder buffer = new SpreadBuilder(6);
    buffer.addSpread((Pair[])(currentRecognitionStage != null
        ? new Pair[] { new Pair<>("Event origin", currentRecognitionStage) }
        : new Pair[0]));

    buffer.addSpread((Pair[])(socialDataIntegrationType != null
        ? new Pair[] { new Pair<>("Integration_type", socialDataIntegrationType) }
        : new Pair[0]));

    // The platform here is a fixed label, not taken from a parameter.
    buffer.add(new Pair<>("platform", "PFA (Android)"));
    // The recognition type is stored twice, under two distinct keys, so both reach the map. For
    // example, with all optional values null the map has three entries: platform and both type
    // keys.
    buffer.add(new Pair<>("Recognition type", recognitionType));
    buffer.addSpread(new Pair[] { new Pair<>("recognitionType", recognitionType) });
    buffer.addSpread((Pair[])(recipientTeam != null
        ? new Pair[] { new Pair<>("team", recipientTeam) }
        : new Pair[0]));
    Pair[] pairs = new Pair[buffer.size()];
    this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
  }
}
