/*
 * Static helpers over SingleEvent. toUiData copies an event into a NewsfeedEventUiData, converting
 * the creator and the participant, booster and liker lists with toOsirisMember. getReactionCount
 * looks up one reaction's count. Neither changes the event.
 */
package myteam.model;

import com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedFragmentKt;

import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.newsfeed2.ReactionType2;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.newsfeed.dto.ReactionsCount;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedEventMapper {

    /**
     * Builds the UI model for one event. The member slot is the event's creator, whom the event's
     * card and details name as its giver.
     */
    public static final NewsfeedEventUiData toUiData(SingleEvent singleEvent) {
        Intrinsics.checkNotNullParameter(singleEvent, "<this>");
        String eventId = singleEvent.eventId;
        String date = singleEvent.date;
        String eventType = singleEvent.eventType;
        String title = singleEvent.title;
        String message = singleEvent.message;
        String imageUrl = singleEvent.imageUrl;
        // The check throws when MainApplication.currentMember is null, so it must be set before
        // any event is mapped.
        CurrentMember currentMember = MainApplication.currentMember;
        Intrinsics.checkNotNullExpressionValue(currentMember, "currentMember");
        OsirisMember member = MyTeamNewsfeedFragmentKt.toOsirisMember(singleEvent.creator);
        // Each member list is presized, then mapped entry by entry through toOsirisMember, keeping the
        // source order.
        ArrayList participants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(singleEvent.participants, 10));
        for (EventUser eventMember : (Iterable<EventUser>) singleEvent.participants) {
            participants.add(MyTeamNewsfeedFragmentKt.toOsirisMember(eventMember));
        }
        ArrayList boostedBy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(singleEvent.boostedBy, 10));
        for (EventUser eventMember : (Iterable<EventUser>) singleEvent.boostedBy) {
            boostedBy.add(MyTeamNewsfeedFragmentKt.toOsirisMember(eventMember));
        }
        ArrayList likedBy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(singleEvent.likedBy, 10));
        for (EventUser eventMember : (Iterable<EventUser>) singleEvent.likedBy) {
            likedBy.add(MyTeamNewsfeedFragmentKt.toOsirisMember(eventMember));
        }
        // imageUrl fills two adjacent slots, and several slots take fixed values (false, false, an
        // empty string, true) rather than event fields; argument order must match the
        // NewsfeedEventUiData constructor exactly.
        return new NewsfeedEventUiData(eventId, date, eventType, title, message, member, participants, imageUrl, imageUrl, singleEvent.cardUrl, singleEvent.likedByUser, singleEvent.boostedByUser, singleEvent.boostCount, singleEvent.commentCount, singleEvent.likeCount, singleEvent.cardPk, boostedBy, likedBy, singleEvent.accessKey, false, singleEvent.isBoostVisible, singleEvent.payload, singleEvent.canThank, singleEvent.hasThanked, false, "", true, singleEvent.reactionCounts, singleEvent.userReactionType, singleEvent.isPointsBased);
    }

    /**
     * Returns the count of the first entry whose reaction type equals reactionType.label, or 0
     * when none matches; later entries with the same type are ignored. Example: entries [(a, 3),
     * (a, 5)] with label a give 3.
     */
    public static final int getReactionCount(SingleEvent singleEvent, ReactionType2 reactionType) {
        Intrinsics.checkNotNullParameter(singleEvent, "<this>");
        ReactionsCount reactionsCount = null;
        Iterator<ReactionsCount> iterator = singleEvent.reactionCounts.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ReactionsCount next = iterator.next();
            // Intrinsics.areEqual also matches when both the entry's type and the label are null.
            if (Intrinsics.areEqual(next.getReactionType(), reactionType.label)) {
                reactionsCount = next;
                break;
            }
        }
        ReactionsCount matchingCount = reactionsCount;
        // Null here means the loop reached the end without a match, which includes an empty list.
        if (matchingCount != null) {
            return matchingCount.getReactionCount();
        }
        return 0;
    }

}
