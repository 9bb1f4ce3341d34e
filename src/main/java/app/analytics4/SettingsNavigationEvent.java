/*
 * Records a navigation event to Settings, pairing a fixed Navigation value with the caller's
 * platform; the map's entries keep that insertion order.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SettingsNavigationEvent extends AnalyticsEvent {
  public SettingsNavigationEvent(String platform) {
    this.eventName = "Settings";
    Pair navigationPair = new Pair<>("Navigation", "Settings");
    Pair platformPair = new Pair<>("platform", platform);
    this.parameters = MapsKt.mapOf(navigationPair, platformPair);
  }
}
