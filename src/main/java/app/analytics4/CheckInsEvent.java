/*
 * Records navigation to Check-Ins, with a fixed Navigation value "Check Ins" and the caller's
 * platform as its two properties.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class CheckInsEvent extends BaseEvent {

    public CheckInsEvent(String platform) {
        eventName = "Check-Ins";

        properties = MapsKt.mapOf(
                new Pair<String, String>("Navigation", "Check Ins"),
                new Pair<String, String>("platform", platform)
        );
    }
}
