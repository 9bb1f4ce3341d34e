/*
 * Records opening the image upload menu with the caller's image type and platform plus a fixed
 * team "Mobile", three properties in that order.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class OpenedImageUploadMenuEvent extends BaseEvent {

    public OpenedImageUploadMenuEvent(String imageType, String platform) {
        eventName = "Opened image upload menu";

        properties = MapsKt.mapOf(
                new Pair<String, String>("Image type", imageType),
                new Pair<String, String>("platform", platform),
                new Pair<String, String>("team", "Mobile")
        );
    }
}
