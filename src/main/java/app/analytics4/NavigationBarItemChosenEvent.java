/*
 * Builds analytics events by setting the inherited eventName and parameters fields in two
 * constructors. Both gather pairs in a SpreadBuilder, convert it to an array of its final size,
 * and hand that to MapsKt.mapOf. The two-argument overload records a navigation bar choice, and
 * the one-argument overload records a different event with a fixed origin.
 */
package app.analytics4;

import params.PlatformParams;
import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class NavigationBarItemChosenEvent extends AnalyticsEvent {
  /**
   * Only the platform and the label come from the caller; origin, level, team and type are fixed.
   */
  public NavigationBarItemChosenEvent(String platform, String navigationLabel) {
    this.eventName = "Chooses item in the navigation bar";
    SpreadBuilder buffer = new SpreadBuilder(6);
    buffer.addSpread(new Pair[]{new Pair<>("Event origin", "Catalog homepage global navigation menu")});
    buffer.addSpread(new Pair[]{new Pair<>("Label", navigationLabel)});
    buffer.addSpread(new Pair[]{new Pair<>("Level", "Highlight item")});
    // The platform goes through PlatformParams.addPlatform, which is given the key, the value and
    // this builder, instead of being added directly.
    PlatformParams.addPlatform("platform", platform, buffer);
    buffer.addSpread(new Pair[]{new Pair<>("team", "Mobile")});
    buffer.addSpread(new Pair[]{new Pair<>("Type", "Highlighted Area")});
    Pair[] pairs = new Pair[buffer.size()];
    this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
  }

  /**
   * Each entry is spread from a one-element array, and the capacity of three matches the three
   * entries.
   */
  public NavigationBarItemChosenEvent(String platform) {
    this.eventName = "Removed cart item";
    SpreadBuilder buffer = new SpreadBuilder(3);
    buffer.addSpread(new Pair[]{new Pair<>("Event origin", "Cart")});
    buffer.addSpread(new Pair[]{new Pair<>("platform", platform)});
    buffer.addSpread(new Pair[]{new Pair<>("team", "Mobile")});
    Pair[] pairs = new Pair[buffer.size()];
    this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
  }
}
