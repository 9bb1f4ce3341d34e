package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import mq.i0_2;

public final class UpcomingCelebrationsFilteredEvent extends AnalyticsEvent {
  /**
   * Only the filter type comes from the caller. Platform and team are fixed values.
   */
  public UpcomingCelebrationsFilteredEvent(String filtertype) {
    this.eventName = "Filtered upcoming celebrations";
    Pair filterTypePair = new Pair<>("Filtertype", filtertype);
    Pair platformPair = new Pair<>("platform", "PFA (Android)");
    Pair teamPair = new Pair<>("team", "Mobile");
    this.parameters = i0_2.t(filterTypePair, platformPair, teamPair);
  }
}
