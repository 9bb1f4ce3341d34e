/*
 * Records opening the mobile newsfeed. ConfigEnumHelper.getProviderName turns the int provider
 * type into the platform string, which is the only property in the map.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import unnamed.ConfigEnumHelper;

/**
 * Tracked when the mobile newsfeed is opened
 */
public final class OpenedMobileNewsfeedEvent extends BaseEvent {

    public OpenedMobileNewsfeedEvent(int providerType) {
        super();
        eventName = "Opened mobile newsfeed";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", ConfigEnumHelper.getProviderName(providerType))
        });
    }
}
