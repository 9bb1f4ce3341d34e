/*
 * Sets the app bar title of the event details screen from the event's type and makes the seam
 * visible. Known type strings map to one of four string resources: the celebration, award,
 * recognition or achievement title. Any other type is shown as its raw text with the first letter
 * title-cased.
 */
package app.newsfeed.actions;

import app.osiris.AppBarConfig;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventTitleUpdateHandler extends Lambda implements Function1 {
    public final EventDetailsFragment fragment;

    public EventTitleUpdateHandler(EventDetailsFragment eventDetailsFragment) {
        super(1);
        this.fragment = eventDetailsFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        AppBarConfig appBarConfig = (AppBarConfig) obj;
        Intrinsics.checkNotNullParameter(appBarConfig, "$this$updateAppBar");
        EventDetailsFragment eventDetailsFragment = this.fragment;
        String eventType = eventDetailsFragment.eventData.getEventType();
        String str;
        // Matching is exact and case-sensitive, so "Celebration" falls through to the default
        // branch, and a null event type throws NullPointerException at the switch. Several types
        // share a title. "celebration", MilestoneEvent and TeyosEvent use the celebration title,
        // and "recognition", MobilePeerToPeerEvent, PeerToPeerEvent and PostcardEvent use the
        // recognition title. The three Achievement types use the achievement title.
        switch (eventType) {
            case "celebration":
                str = eventDetailsFragment.getString(R.string.event_celebration_title);
                break;
            case "AwardEvent":
                str = eventDetailsFragment.getString(R.string.event_award_title);
                break;
            case "MobilePeerToPeerEvent":
                str = eventDetailsFragment.getString(R.string.event_recognition_title);
                break;
            case "recognition":
                str = eventDetailsFragment.getString(R.string.event_recognition_title);
                break;
            case "AchievementPeerToPeerEvent":
                str = eventDetailsFragment.getString(R.string.event_achievement_title);
                break;
            case "MilestoneEvent":
                str = eventDetailsFragment.getString(R.string.event_celebration_title);
                break;
            case "AchievementFeedbackEvent":
                str = eventDetailsFragment.getString(R.string.event_achievement_title);
                break;
            case "AchievementEvent":
                str = eventDetailsFragment.getString(R.string.event_achievement_title);
                break;
            case "PostcardEvent":
                str = eventDetailsFragment.getString(R.string.event_recognition_title);
                break;
            case "PeerToPeerEvent":
                str = eventDetailsFragment.getString(R.string.event_recognition_title);
                break;
            case "TeyosEvent":
                str = eventDetailsFragment.getString(R.string.event_celebration_title);
                break;
            default:
                // Unknown types show the raw type with its first letter title-cased
                str = eventDetailsFragment.eventData.getEventType();
                // An empty type skips the rewrite and stays empty. For "shoutout" the lowercase
                // 's' is title-cased in the default locale, giving "Shoutout". A type that starts
                // with an upper-case letter, a digit or a symbol keeps its first character
                // unchanged.
                if (str.length() > 0) {
                    StringBuilder builder = new StringBuilder();
                    char charAt = str.charAt(0);
                    String first;
                    if (Character.isLowerCase(charAt)) {
                        Locale locale = Locale.getDefault();
                        first = kotlin.text.CharsKt.titlecase(charAt, locale);
                    } else {
                        first = String.valueOf(charAt);
                    }
                    StringBuilder builder1 = builder.append(first);
                    String rest = str.substring(1);
                    str = builder1.append(rest).toString();
                }
                break;
        }
        Intrinsics.checkNotNullExpressionValue(str, "when (eventUiData.eventT\u2026          }\n            }");
        appBarConfig.title = str;
        // The seam is switched on here, while the newsfeed app bar handler sets it off.
        appBarConfig.shouldSeamVisible = true;
        return Unit.INSTANCE;
    }
}
