/*
 * The three-argument constructor records choosing a submenu parent, pairing fixed origin, level
 * and type values with the caller's labels and platform. The int constructor sets an
 * announcement-reading event name, with a fixed platform string through addPlatform and team
 * "Mobile". Both convert the builder's pairs into an ordered map with MapsKt.mapOf.
 */
package app.analytics4;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

/**
 * Tracked when choosing a submenu parent in the global navigation menu
 */
public final class ChoosesSubmenuParentEvent extends BaseEvent {

    public ChoosesSubmenuParentEvent(String platform, String globalParentLabel, String label) {
        eventName = "Chooses a submenu parent in the global navigation menu";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(7);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Event origin", "Catalog homepage global navigation menu")});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Global Menu Parent", globalParentLabel)});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Label", label)});
        // Level is "Submenu", as in ChoosesSubmenuChildEvent. A parent choice therefore differs
        // from a child choice by event name and by the child's extra Submenu Parent key.
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Level", "Submenu")});
        RecognitionTrackingHelper.addPlatform("platform", platform, propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Type", "Main menu")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }

    public ChoosesSubmenuParentEvent(int num) {
        eventName = "Read full announcement";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(2);
        // The platform value is a fixed string, not an argument.
        RecognitionTrackingHelper.addPlatform("platform", "AEXP (Android)", propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
