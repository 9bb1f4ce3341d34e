/*
 * Forwards a reaction made on a newsfeed event to the ReactionsViewModel. It unpacks the chosen
 * reaction, the event and the double-tap flag from a UserReactedWithData and passes them to
 * updateReaction. The view model is looked up from the fragment on each call.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import newsfeed.reactions.UserReactedWithData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReactionsUpdateHandler extends Lambda implements Function1 {
    public final NewsfeedBaseFragment fragment;

    public ReactionsUpdateHandler(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(1);
        this.fragment = newsfeedBaseFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        UserReactedWithData userReactedWithData = (UserReactedWithData) obj;
        Intrinsics.checkNotNullParameter(userReactedWithData, "it");
        NewsfeedBaseFragment newsfeedBaseFragment = this.fragment;
        ReactionsViewModel reactionsViewModel = NewsfeedBaseFragment.getReactionsViewModel(newsfeedBaseFragment);
        NewsfeedEventUiData event = userReactedWithData.event;
        boolean isDoubleTap = userReactedWithData.isDoubleTap;
        // The fragment itself is passed as the final argument, after the three unpacked fields.
        reactionsViewModel.updateReaction(userReactedWithData.userReactedWith, event, isDoubleTap, newsfeedBaseFragment);
        return Unit.INSTANCE;
    }
}
