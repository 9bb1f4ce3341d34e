/*
 * Records a View Profile navigation event, pairing a fixed Navigation value with the caller's
 * platform in a two-entry parameter map.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ViewProfileNavigationEvent extends AnalyticsEvent {
  public ViewProfileNavigationEvent(String platform) {
    this.eventName = "View profile";
    Pair navigationPair = new Pair<>("Navigation", "View Profile");
    Pair platformPair = new Pair<>("platform", platform);
    this.parameters = MapsKt.mapOf(navigationPair, platformPair);
  }
}
