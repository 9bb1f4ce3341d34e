/*
 * Applies the outcome of a reaction change to one SingleEvent in place, then publishes the event
 * as LikeSuccess on MyTeamViewModel's directReportsState. onEventClick withdraws the current
 * member's reaction: it clears the type, lowers the like count if the event was liked, drops the
 * member from likedBy and lowers the matching count entry. onEventLongClick sets a reaction: it
 * marks the event liked, adds the member once, raises the new type's count and lowers the previous
 * type's count. Both read MainApplication.currentMember, which must be set before either runs.
 */
package app.newsfeed.ui;

import app.newsfeed.action.ActionState;
import app.di2.MainApplication;
import kotlin.collections.CollectionsKt;
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.newsfeed.dto.ReactionsCount;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import app.reactions.jobs.NewsfeedEventListener;
import app.member2.CurrentMember;
import myteam.model.EventUser;
import myteam.model.SingleEvent;
import app.newsfeed2.ReactionType2;

public final class ReactionUpdater implements NewsfeedEventListener {
    /**
     * Mutated directly rather than copied, so the handler that built this updater, and anything
     * else holding the event, sees the new counts.
     */
    public final SingleEvent event;
    public final MyTeamViewModel viewModel;

    public ReactionUpdater(MyTeamViewModel myTeamViewModel, SingleEvent singleEvent) {
        this.viewModel = myTeamViewModel;
        this.event = singleEvent;
    }

    @Override
    public final void onEventClick(NewsfeedEventUiData newsfeedEventUiData, ReactionType2 reactionType2) {
        Intrinsics.checkNotNullParameter(newsfeedEventUiData, "newsfeedEventUiData");
        Intrinsics.checkNotNullParameter(reactionType2, "reactionType");
        MyTeamViewModel myTeamViewModel = this.viewModel;
        myTeamViewModel.getClass();
        SingleEvent singleEvent = this.event;
        Intrinsics.checkNotNullParameter(singleEvent, "event");
        singleEvent.userReactionType = ReactionType2.NONE;
        boolean wasLiked = singleEvent.likedByUser;
        // For example, a liked event with likeCount 5 drops to 4. An event that is not liked keeps
        // its count, so a repeated click cannot decrement twice.
        if (singleEvent.likedByUser) {
            singleEvent.likeCount--;
        }
        singleEvent.likedByUser = false;
        // Drop the current member from the list of likers.
        Iterable iterable = singleEvent.likedBy;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            EventUser eventUser = (EventUser) obj;
            // Keeps every liker whose userId differs from the current member's getUserPk(). The
            // list is rebuilt rather than edited.
            if (!Intrinsics.areEqual(eventUser.userId, MainApplication.currentMember.getUserPk())) {
                arrayList.add(obj);
            }
        }
        singleEvent.likedBy = arrayList;
        Iterable<ReactionsCount> iterable2 = singleEvent.reactionCounts;
        // Sized to the source collection, or to 10 when the source is not a Collection.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (ReactionsCount reactionsCount : iterable2) {
            // An entry goes down by one only when the event was liked before and its type string
            // equals the given type's label. The stored previous type is not consulted here.
            if (wasLiked && Intrinsics.areEqual(reactionsCount.getReactionType(), reactionType2.label)) {
                reactionsCount.setReactionCount(reactionsCount.getReactionCount() - 1);
            }
            arrayList2.add(reactionsCount);
        }
        singleEvent.reactionCounts = CollectionsKt.toList(arrayList2);
        ActionState.LikeSuccess likeSuccess = new ActionState.LikeSuccess(singleEvent);
        myTeamViewModel.directReportsState.setValue(likeSuccess);
    }

    @Override
    public final void onEventLongClick(NewsfeedEventUiData newsfeedEventUiData, ReactionType2 reactionType2) {
        Intrinsics.checkNotNullParameter(newsfeedEventUiData, "newsfeedEventUiData");
        Intrinsics.checkNotNullParameter(reactionType2, "reactionType");
        MyTeamViewModel myTeamViewModel = this.viewModel;
        myTeamViewModel.getClass();
        SingleEvent singleEvent = this.event;
        Intrinsics.checkNotNullParameter(singleEvent, "event");
        boolean wasLiked = singleEvent.likedByUser;
        ReactionType2 previousType = singleEvent.userReactionType;
        singleEvent.userReactionType = reactionType2;
        // A like is counted only once: an event that is already liked keeps its likeCount, so 5
        // stays 5 when the user switches types.
        if (!singleEvent.likedByUser) {
            singleEvent.likeCount++;
        }
        singleEvent.likedByUser = true;
        List<EventUser> list = singleEvent.likedBy;
        CurrentMember currentMember = MainApplication.currentMember;
        Intrinsics.checkNotNullExpressionValue(currentMember, "currentMember");
        OsirisMember member = new OsirisMember().setOsirisMemberFromCurrentMember(currentMember);
        Intrinsics.checkNotNullParameter(member, "<this>");
        // The member is added only on the first like, which keeps likedBy free of duplicates
        // across repeated long clicks.
        if (!wasLiked) {
            singleEvent.likedBy = CollectionsKt.plus(list, new EventUser(member.getPK(), member.getFullName(), member.getMediumProfilePicture(), member.getFirstName(), member.getLastName(), member.getFirstName()));
        }
        Iterable<ReactionsCount> iterable = singleEvent.reactionCounts;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ReactionsCount reactionsCount : iterable) {
            // Only entries whose type string equals the label are incremented. The previous type,
            // if any, is decremented; all entries keep their order.
            if (Intrinsics.areEqual(reactionsCount.getReactionType(), reactionType2.label)) {
                reactionsCount.setReactionCount(reactionsCount.getReactionCount() + 1);
            }
            // Example: with the event liked as type A, a long click on B lowers A by one and
            // raises B by one. A long click on A again raises A and then lowers it, leaving it
            // unchanged.
            if (wasLiked && previousType != null && Intrinsics.areEqual(reactionsCount.getReactionType(), previousType.label)) {
                reactionsCount.setReactionCount(reactionsCount.getReactionCount() - 1);
            }
            arrayList.add(reactionsCount);
        }
        singleEvent.reactionCounts = CollectionsKt.toList(arrayList);
        ActionState.LikeSuccess likeSuccess = new ActionState.LikeSuccess(singleEvent);
        myTeamViewModel.directReportsState.setValue(likeSuccess);
    }
}
