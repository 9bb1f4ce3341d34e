/*
 * Holds three fixed lists of event type names.
 */
package app.newsfeed.recognition;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RecognitionEventTypes {
    /**
     * Nine names: the same eight as EVENT_TYPES_WITHOUT_FEEDBACK, in the same order, plus
     * "AchievementFeedbackEvent" at the end.
     */
    public static final List<String> EVENT_TYPES_ALL = CollectionsKt.listOf(new String[]{
            "MilestoneEvent",
            "PostcardEvent",
            "MobilePeerToPeerEvent",
            "AchievementPeerToPeerEvent",
            "PeerToPeerEvent",
            "AwardEvent",
            "AchievementEvent",
            "TeyosEvent",
            "AchievementFeedbackEvent"
    });
    public static final List<String> EVENT_TYPES_WITHOUT_FEEDBACK = CollectionsKt.listOf(new String[]{
            "MilestoneEvent",
            "PostcardEvent",
            "MobilePeerToPeerEvent",
            "AchievementPeerToPeerEvent",
            "PeerToPeerEvent",
            "AwardEvent",
            "AchievementEvent",
            "TeyosEvent"
    });
    /**
     * Four names, each also found in the two longer lists but in a different order. Code that
     * relies on position must use this order.
     */
    public static final List<String> EVENT_TYPES_SHORT = CollectionsKt.listOf(new String[]{
            "AwardEvent",
            "AchievementEvent",
            "MilestoneEvent",
            "TeyosEvent"
    });
}
