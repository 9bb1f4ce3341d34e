package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import mq.i0_2;

public final class ViewProfileNavigationEvent extends AnalyticsEvent {
  public ViewProfileNavigationEvent(String platform) {
    this.eventName = "View profile";
    // The navigation value is "View Profile", capitalised differently from the event name.
    Pair navigationPair = new Pair<>("Navigation", "View Profile");
    Pair platformPair = new Pair<>("platform", platform);
    this.parameters = i0_2.t(navigationPair, platformPair);
  }
}
