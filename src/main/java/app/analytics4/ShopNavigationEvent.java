package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import mq.i0_2;

public final class ShopNavigationEvent extends AnalyticsEvent {
  public ShopNavigationEvent(String platform) {
    this.eventName = "Shop";
    // The navigation value matches the event name and comes before the caller's platform.
    Pair navigationPair = new Pair<>("Navigation", "Shop");
    Pair platformPair = new Pair<>("platform", platform);
    this.parameters = i0_2.t(navigationPair, platformPair);
  }
}
