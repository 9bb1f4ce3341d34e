/*
 * Records a navigation event for the Following section, pairing a fixed Navigation value with the
 * caller's platform in a two-entry map.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FollowingNavigationEvent extends AnalyticsEvent {
  public FollowingNavigationEvent(String platform) {
    this.eventName = "Following";
    Pair navigationPair = new Pair<>("Navigation", "Following");
    Pair platformPair = new Pair<>("platform", platform);
    this.parameters = MapsKt.mapOf(navigationPair, platformPair);
  }
}
