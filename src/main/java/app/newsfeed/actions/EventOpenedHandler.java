/*
 * Runs when a newsfeed event is opened. It records the event as seen, using its numeric id and
 * list index, then launches LikeEventAction on the newsfeed view model. Last, it asks the
 * fragment's review requester for an in-app review. The steps run in that order, so the seen
 * update and the launch have already happened if the review requester is missing.
 */
package app.newsfeed.actions;

import app.core.ReviewRequester;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;

import newsfeed.LikeEventAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventOpenedHandler extends Lambda implements Function1 {
    public final NewsfeedBaseFragment fragment;

    public EventOpenedHandler(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(1);
        this.fragment = newsfeedBaseFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        NewsfeedEventUiData newsfeedEventUiData = (NewsfeedEventUiData) obj;
        Intrinsics.checkNotNullParameter(newsfeedEventUiData, "event");
        NewsfeedBaseFragment newsfeedBaseFragment = this.fragment;
        // The newsfeed id goes through OsirisUiUtils.parseIntOrZero and is paired with the
        // position that indexOfEvent returns for this event.
        newsfeedBaseFragment.getNewsfeedViewModel().updateSeenNewsfeedEvents(OsirisUiUtils.parseIntOrZero(newsfeedEventUiData.getNewsfeedId()), newsfeedBaseFragment.indexOfEvent(newsfeedEventUiData));
        OsirisNewsfeedViewModel newsfeedViewModel = newsfeedBaseFragment.getNewsfeedViewModel();
        // Launch in the view model's coroutine scope
        rt.f_2.b(f.b_2.A(newsfeedViewModel), null, 0, new LikeEventAction(newsfeedViewModel, newsfeedEventUiData, null), 3);
        ReviewRequester reviewRequester = newsfeedBaseFragment.inAppReview;
        if (reviewRequester != null) {
            reviewRequester.requestReview();
            return Unit.INSTANCE;
        }
        // An unset inAppReview ends the call with an UninitializedPropertyAccessException; the
        // throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("inAppReview");
        throw null;
    }
}
