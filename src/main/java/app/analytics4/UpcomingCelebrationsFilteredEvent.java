/*
 * Records filtering of upcoming celebrations. Only the filter type comes from the caller, stored
 * under the Filtertype key, while platform and team are fixed literals in the three-entry map.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class UpcomingCelebrationsFilteredEvent extends AnalyticsEvent {
  public UpcomingCelebrationsFilteredEvent(String filtertype) {
    this.eventName = "Filtered upcoming celebrations";
    Pair filterTypePair = new Pair<>("Filtertype", filtertype);
    Pair platformPair = new Pair<>("platform", "PFA (Android)");
    Pair teamPair = new Pair<>("team", "Mobile");
    this.parameters = MapsKt.mapOf(filterTypePair, platformPair, teamPair);
  }
}
