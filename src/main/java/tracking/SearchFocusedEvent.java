package tracking;

import events.BaseEvent;
import maps.MapUtils;
import kotlin.Pair;

/**
 * Tracked when the recognition user search field gains focus
 */
public final class SearchFocusedEvent extends BaseEvent {

    public SearchFocusedEvent(String platform) {
        eventName = "Search focused";

        properties = MapUtils.mapOf(
                new Pair<String, String>("platform", platform)
        );
    }
}
