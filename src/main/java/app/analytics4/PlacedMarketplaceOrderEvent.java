/*
 * The two-argument constructor records placing a marketplace order. It combines fixed origin and
 * redemption type values, the caller's platform via addPlatform, optional products and team
 * "Mobile". The int constructor sets an in-platform announcement notification name with a fixed
 * platform string and team. Ampli.placedMarketplaceOrder builds the event with the int
 * constructor.
 */
package app.analytics4;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

/**
 * Tracked when placing an order
 */
public final class PlacedMarketplaceOrderEvent extends BaseEvent {

    public PlacedMarketplaceOrderEvent(String platform, @Nullable Object[] products) {
        eventName = "Placed Marketplace order";

        Pair[] productsProp;
        // The same array reference the caller passed is stored as the value under "products". A
        // null array leaves the key out.
        if (products != null) {
            productsProp = new Pair[]{new Pair<String, Object[]>("products", products)};
        } else {
            productsProp = new Pair[0];
        }

        SpreadBuilder propertiesBuilder = new SpreadBuilder(5);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Event origin", "Marketplace")});
        RecognitionTrackingHelper.addPlatform("platform", platform, propertiesBuilder);
        // Products land after the platform entries and before the fixed Redemption type and team
        // pairs.
        propertiesBuilder.addSpread(productsProp);
        propertiesBuilder.add(new Pair<String, String>("Redemption type", "General"));
        propertiesBuilder.add(new Pair<String, String>("team", "Mobile"));
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }

    public PlacedMarketplaceOrderEvent(int num) {
        eventName = "Announcement in-platform notification";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(2);
        RecognitionTrackingHelper.addPlatform("platform", "AEXP (Android)", propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
