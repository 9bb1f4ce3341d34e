package app.analytics4;

import androidx.annotation.Nullable;

import builders.PropertyListBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

/**
 * Tracked when a user is going back to cart
 */
public final class BackToCartEvent extends BaseEvent {

    /**
     * eventOrigin and team are optional, and a null leaves its key out. Unlike most events here,
     * team is not filled in with "Mobile" by default.
     */
    public BackToCartEvent(String platform, @Nullable String eventOrigin, @Nullable String team) {
        eventName = "Back to cart";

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

        PropertyListBuilder propertiesBuilder = new PropertyListBuilder(3);
        propertiesBuilder.addAll(eventOriginProp);
        RecognitionTrackingHelper.addPlatform("platform", platform, propertiesBuilder);
        propertiesBuilder.addAll(teamProp);
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }

    /**
     * Sends only the fixed platform "AEXP (Android)", whatever num is.
     */
    public BackToCartEvent(int num) {
        eventName = "Points to Award (header)";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", "AEXP (Android)")
        });
    }
}
