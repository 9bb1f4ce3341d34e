/*
 * Records opening the image upload menu inside the recognition flow, with a one-entry map of the
 * caller's platform and no team entry.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Tracked when opening image upload menu during Recognition
 */
public final class OpenedImageUploadMenuDuringRecognitionEvent extends BaseEvent {

    public OpenedImageUploadMenuDuringRecognitionEvent(String platform) {
        eventName = "Opened image upload menu during recognition";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", platform)
        });
    }
}
