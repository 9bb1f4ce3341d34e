/*
 * Records stepping back in a flow, holding the caller's platform and recognition step as two plain
 * properties with no team entry.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class MovedToPreviousStepEvent extends BaseEvent {

    public MovedToPreviousStepEvent(String platform, String recognitionStep) {
        eventName = "Moved to previous step";

        properties = MapsKt.mapOf(
                new Pair<String, String>("platform", platform),
                new Pair<String, String>("Recognition step", recognitionStep)
        );
    }
}
