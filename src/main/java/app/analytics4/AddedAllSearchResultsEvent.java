/*
 * Builds an analytics event for adding all search results, carrying a fixed platform string and
 * the team value "Mobile" as its only two properties.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class AddedAllSearchResultsEvent extends BaseEvent {

    public AddedAllSearchResultsEvent(int num) {
        eventName = "Added all search results";

        properties = MapsKt.mapOf(
                new Pair<String, String>("platform", "AEXP (Android)"),
                new Pair<String, String>("team", "Mobile")
        );
    }
}
