/*
 * Records a navigation event to Shop, pairing a fixed Navigation value with the caller's platform
 * in a two-entry parameter map.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ShopNavigationEvent extends AnalyticsEvent {
  public ShopNavigationEvent(String platform) {
    this.eventName = "Shop";
    Pair navigationPair = new Pair<>("Navigation", "Shop");
    Pair platformPair = new Pair<>("platform", platform);
    this.parameters = MapsKt.mapOf(navigationPair, platformPair);
  }
}
