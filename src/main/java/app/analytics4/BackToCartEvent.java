/*
 * The three-argument constructor tracks going back to cart. It places optional origin and team
 * entries around a platform entry given to RecognitionTrackingHelper.addPlatform. The int
 * constructor sets a header points event name with only a fixed platform string.
 */
package app.analytics4;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

/**
 * Tracked when a user is going back to cart
 */
public final class BackToCartEvent extends BaseEvent {

    public BackToCartEvent(String platform, @Nullable String eventOrigin, @Nullable String team) {
        eventName = "Back to cart";

        // A null origin or team gives an empty array, so that key is absent. With both null, only
        // addPlatform's entries remain in the map.
        Pair[] eventOriginProp;
        if (eventOrigin != null) {
            eventOriginProp = new Pair[]{new Pair<String, String>("Event origin", eventOrigin)};
        } else {
            eventOriginProp = new Pair[0];
        }

        Pair[] teamProp;
        if (team != null) {
            teamProp = new Pair[]{new Pair<String, String>("team", team)};
        } else {
            teamProp = new Pair[0];
        }

        SpreadBuilder propertiesBuilder = new SpreadBuilder(3);
        propertiesBuilder.addSpread(eventOriginProp);
        RecognitionTrackingHelper.addPlatform("platform", platform, propertiesBuilder);
        // Team comes from the caller here, with no "Mobile" default.
        propertiesBuilder.addSpread(teamProp);
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }

    public BackToCartEvent(int num) {
        eventName = "Points to Award (header)";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", "AEXP (Android)")
        });
    }
}
