package tracking;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Tracked when the recognition user search field gains focus
 */
public final class SearchFocusedEvent extends BaseEvent {

    public SearchFocusedEvent(String platform) {
        eventName = "Search focused";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", platform)
        });
    }
}
