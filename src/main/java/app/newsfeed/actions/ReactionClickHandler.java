/*
 * Forwards a user's reaction choice on the event details screen to the fragment's
 * ReactionsViewModel. It passes the chosen reaction, the event, the double-tap flag and the
 * fragment itself to updateReaction.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import newsfeed.reactions.UserReactedWithData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReactionClickHandler extends Lambda implements xq.l_2 {
    public final EventDetailsFragment fragment;

    public ReactionClickHandler(EventDetailsFragment eventDetailsFragment) {
        super(1);
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final Object O(Object obj) {
        UserReactedWithData userReactedWithData2 = (UserReactedWithData) obj;
        // A null payload is rejected by the Kotlin check before the view model is reached.
        Intrinsics.checkNotNullParameter(userReactedWithData2, "it");
        int DEFAULT_CODE = EventDetailsFragment.DEFAULT_CODE;
        EventDetailsFragment eventDetailsFragment = this.fragment;
        ReactionsViewModel reactionsViewModel = eventDetailsFragment.getReactionsViewModel();
        reactionsViewModel.updateReaction(userReactedWithData2.userReactedWith, userReactedWithData2.event, userReactedWithData2.isDoubleTap, eventDetailsFragment);
        return kotlin.Unit.INSTANCE;
    }
}
