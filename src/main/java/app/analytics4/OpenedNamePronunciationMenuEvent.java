/*
 * Records opening the name pronunciation menu with a one-entry map holding the caller's platform
 * and no team entry.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Tracked when opening name pronunciation menu
 */
public final class OpenedNamePronunciationMenuEvent extends BaseEvent {

    public OpenedNamePronunciationMenuEvent(String platform) {
        eventName = "Opened name pronunciation menu";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", platform)
        });
    }
}
