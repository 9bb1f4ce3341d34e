/*
 * Two-argument callback: the reaction data and the optimistic update callback must both be
 * non-null. They travel together inside one NewsfeedReactionClickListener to the adapter's
 * updateNewsfeedClickListener.
 */
package app.feed.adapters;

import app.newsfeed.cell.NewsfeedEventViewHolder2;
import app.newsfeed5.NewsfeedReactionClickListener;
import app.reactions.jobs.NewsfeedEventListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import newsfeed.reactions.UserReactedWithData;

/**
 * NewsfeedReactionHandler forwards a user's reaction on a newsfeed event to the click listener.
 */
public final class NewsfeedReactionHandler extends Lambda implements Function2 {
   public final NewsfeedAdapter eventHandler;
   public final NewsfeedEventViewHolder2 reactionTracker;

   public NewsfeedReactionHandler(final NewsfeedAdapter eventHandler, final NewsfeedEventViewHolder2 reactionTracker) {
      super(2);
      this.eventHandler = eventHandler;
      this.reactionTracker = reactionTracker;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      final UserReactedWithData userReactedWithData = (UserReactedWithData) o;
      // This NewsfeedEventListener comes from app.reactions.jobs, not the app.newsfeed5 type of
      // the same name used by the search view holders.
      final NewsfeedEventListener optimisticUIUpdate = (NewsfeedEventListener) o2;
      Intrinsics.checkNotNullParameter(userReactedWithData, "userReactedWithData");
      // Both checks run before any event is built, so a null argument sends nothing.
      Intrinsics.checkNotNullParameter(optimisticUIUpdate, "optimisticUIUpdate");

      eventHandler.updateNewsfeedClickListener.handleEvent(new NewsfeedReactionClickListener(userReactedWithData, optimisticUIUpdate));
      reactionTracker.getClass();

      return Unit.INSTANCE;
   }
}
