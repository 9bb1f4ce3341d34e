/*
 * Records opening the global navigation menu with a fixed origin, the caller's platform given to
 * addPlatform, and team "Mobile". These are added in that order and converted to an ordered map.
 */
package app.analytics4;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

/**
 * Tracked when a member opens the global navigation menu
 */
public final class MemberOpensGlobalNavigationMenuEvent extends BaseEvent {

    public MemberOpensGlobalNavigationMenuEvent(String platform) {
        eventName = "Member opens the global navigation menu";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(3);
        // This origin text matches the one used by the main-item and submenu events, so all
        // global-menu events share one origin value.
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Event origin", "Catalog homepage global navigation menu")});
        RecognitionTrackingHelper.addPlatform("platform", platform, propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
