/*
 * The four-argument constructor records choosing a submenu child of the global navigation menu,
 * combining fixed origin, level and type values with the caller's three labels and platform. The
 * seven-argument constructor sets a reaction event name and turns six optional fields into map
 * entries. In that constructor, the platform entry handed to addPlatform sits between like type
 * and reaction type. In both constructors, entries land in the map in the order they are added to
 * the SpreadBuilder.
 */
package app.analytics4;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

/**
 * Tracked when choosing a submenu child in the global navigation menu
 */
public final class ChoosesSubmenuChildEvent extends BaseEvent {

    public ChoosesSubmenuChildEvent(String platform, String globalParentLabel, String label, String parentLabel) {
        eventName = "Chooses a submenu child in the global navigation menu";

        // The keys are added in this order: Event origin, Global Menu Parent, Label, Level,
        // addPlatform's entries, Submenu Parent, team, Type.
        SpreadBuilder propertiesBuilder = new SpreadBuilder(8);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Event origin", "Catalog homepage global navigation menu")});
        // globalParentLabel fills "Global Menu Parent" and parentLabel fills "Submenu Parent".
        // Both are plain strings, so swapping them at a call site compiles but mislabels the data.
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Global Menu Parent", globalParentLabel)});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Label", label)});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Level", "Submenu")});
        RecognitionTrackingHelper.addPlatform("platform", platform, propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Submenu Parent", parentLabel)});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Type", "Main menu")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }

    /**
     * Only platform is required; every other argument may be null, and a null argument leaves its
     * key out. For example, eventID "7" and reactionType "like" with the rest null give Event ID,
     * then addPlatform's entries, then Reaction type.
     */
    public ChoosesSubmenuChildEvent(String platform, @Nullable String eventID, @Nullable String eventOrigin, @Nullable String eventType, @Nullable String likeType, @Nullable String reactionType, @Nullable String team) {
        eventName = "Reacted to event";

        Pair[] eventIDProp;
        if (eventID != null) {
            eventIDProp = new Pair[]{new Pair<String, String>("Event ID", eventID)};
        } else {
            eventIDProp = new Pair[0];
        }

        Pair[] eventOriginProp;
        if (eventOrigin != null) {
            eventOriginProp = new Pair[]{new Pair<String, String>("Event origin", eventOrigin)};
        } else {
            eventOriginProp = new Pair[0];
        }

        Pair[] eventTypeProp;
        if (eventType != null) {
            eventTypeProp = new Pair[]{new Pair<String, String>("Event type", eventType)};
        } else {
            eventTypeProp = new Pair[0];
        }

        Pair[] likeTypeProp;
        if (likeType != null) {
            likeTypeProp = new Pair[]{new Pair<String, String>("Like type", likeType)};
        } else {
            likeTypeProp = new Pair[0];
        }

        Pair[] reactionTypeProp;
        if (reactionType != null) {
            reactionTypeProp = new Pair[]{new Pair<String, String>("Reaction type", reactionType)};
        } else {
            reactionTypeProp = new Pair[0];
        }

        Pair[] teamProp;
        if (team != null) {
            teamProp = new Pair[]{new Pair<String, String>("team", team)};
        } else {
            teamProp = new Pair[0];
        }

        SpreadBuilder propertiesBuilder = new SpreadBuilder(7);
        propertiesBuilder.addSpread(eventIDProp);
        propertiesBuilder.addSpread(eventOriginProp);
        propertiesBuilder.addSpread(eventTypeProp);
        propertiesBuilder.addSpread(likeTypeProp);
        RecognitionTrackingHelper.addPlatform("platform", platform, propertiesBuilder);
        propertiesBuilder.addSpread(reactionTypeProp);
        // Team comes from the caller, so a null team leaves no team key, unlike the fixed "Mobile"
        // in the four-argument constructor.
        propertiesBuilder.addSpread(teamProp);
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
