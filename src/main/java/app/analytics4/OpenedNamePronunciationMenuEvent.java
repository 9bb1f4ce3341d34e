package app.analytics4;

import events.BaseEvent;
import maps.MapUtils;
import kotlin.Pair;

/**
 * Tracked when opening name pronunciation menu
 */
public final class OpenedNamePronunciationMenuEvent extends BaseEvent {

    /**
     * Only the caller's platform is sent, with no team key.
     */
    public OpenedNamePronunciationMenuEvent(String platform) {
        eventName = "Opened name pronunciation menu";

        properties = MapUtils.mapOf(
                new Pair<String, String>("platform", platform)
        );
    }
}
