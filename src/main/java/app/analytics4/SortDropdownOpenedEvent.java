/*
 * Records opening the sort dropdown, with the caller's platform and a fixed team gathered in a
 * SpreadBuilder and converted to a map.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class SortDropdownOpenedEvent extends AnalyticsEvent {
  public SortDropdownOpenedEvent(String platform) {
    this.eventName = "Opened sort dropdown";
    SpreadBuilder buffer = new SpreadBuilder(2);
    // Both entries are unconditional, so the capacity of two matches the final size exactly.
    buffer.addSpread(new Pair[]{new Pair<>("platform", platform)});
    buffer.addSpread(new Pair[]{new Pair<>("team", "Mobile")});
    Pair[] pairs = new Pair[buffer.size()];
    this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
  }
}
