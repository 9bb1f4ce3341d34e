/*
 * Records opening the GIF selection menu with a one-entry map holding the caller's platform.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Tracked when opening GIF selection menu
 */
public final class OpenedGifSelectionMenuEvent extends BaseEvent {

    public OpenedGifSelectionMenuEvent(String platform) {
        eventName = "Opened GIF selection menu";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", platform)
        });
    }
}
