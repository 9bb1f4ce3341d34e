/*
 * Constructs analytics events by setting the inherited event name and parameter map. One overload
 * records a navigation to Help; the other records a search submission built through a
 * SpreadBuilder.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class HelpNavigationEvent extends AnalyticsEvent {
  public HelpNavigationEvent(String platform) {
    this.eventName = "Help";
    Pair navigationPair = new Pair<>("Navigation", "Help");
    Pair platformPair = new Pair<>("platform", platform);
    this.parameters = MapsKt.mapOf(navigationPair, platformPair);
  }

  /**
   * No argument is optional here. Origin and team are fixed, while platform and search type come
   * from the caller, giving four entries.
   */
  public HelpNavigationEvent(String platform, String searchType) {
    this.eventName = "Submitted search request";
    SpreadBuilder buffer = new SpreadBuilder(4);
    buffer.addSpread(new Pair[]{new Pair<>("Event origin", "Catalog homepage")});
    buffer.add(new Pair<>("platform", platform));
    buffer.add(new Pair<>("Search type", searchType));
    buffer.add(new Pair<>("team", "Mobile"));
    Pair[] pairs = new Pair[buffer.size()];
    this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
  }
}
