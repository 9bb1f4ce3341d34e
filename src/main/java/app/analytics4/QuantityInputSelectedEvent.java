/*
 * Records a quantity-input selection event whose map holds the caller's platform, a fixed team
 * and, when given, the product id.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class QuantityInputSelectedEvent extends AnalyticsEvent {
    public QuantityInputSelectedEvent(String platform, String productId) {
        this.eventName = "Selected quantity input";
        SpreadBuilder buffer = new SpreadBuilder(3);
        // The product id is stored under the Event origin key and dropped when null, which leaves
        // a two-entry map.
        buffer.addSpread((Pair[])(productId != null ? new Pair[]{new Pair<>("Event origin", productId)} : new Pair[0]));
        buffer.add(new Pair<>("platform", platform));
        buffer.add(new Pair<>("team", "Mobile"));
        Pair[] pairs = new Pair[buffer.size()];
        this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
    }
}
