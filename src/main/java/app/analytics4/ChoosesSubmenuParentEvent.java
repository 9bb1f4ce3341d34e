package app.analytics4;

import builders.PropertyListBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

/**
 * Tracked when choosing a submenu parent in the global navigation menu
 */
public final class ChoosesSubmenuParentEvent extends BaseEvent {

    /**
     * Like the submenu-child event but without "Submenu Parent". Seven entries go in
     * case-insensitive alphabetical key order, with Level "Submenu" and Type "Main menu" fixed.
     */
    public ChoosesSubmenuParentEvent(String platform, String globalParentLabel, String label) {
        eventName = "Chooses a submenu parent in the global navigation menu";

        PropertyListBuilder propertiesBuilder = new PropertyListBuilder(7);
        propertiesBuilder.addAll(new Pair[]{new Pair<String, String>("Event origin", "Catalog homepage global navigation menu")});
        propertiesBuilder.addAll(new Pair[]{new Pair<String, String>("Global Menu Parent", globalParentLabel)});
        propertiesBuilder.addAll(new Pair[]{new Pair<String, String>("Label", label)});
        propertiesBuilder.addAll(new Pair[]{new Pair<String, String>("Level", "Submenu")});
        RecognitionTrackingHelper.addPlatform("platform", platform, propertiesBuilder);
        propertiesBuilder.addAll(new Pair[]{new Pair<String, String>("team", "Mobile")});
        propertiesBuilder.addAll(new Pair[]{new Pair<String, String>("Type", "Main menu")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }

    /**
     * Fixed platform "AEXP (Android)" and team "Mobile", whatever num is.
     */
    public ChoosesSubmenuParentEvent(int num) {
        eventName = "Read full announcement";

        PropertyListBuilder propertiesBuilder = new PropertyListBuilder(2);
        RecognitionTrackingHelper.addPlatform("platform", "AEXP (Android)", propertiesBuilder);
        propertiesBuilder.addAll(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
