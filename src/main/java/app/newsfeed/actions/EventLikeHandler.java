/*
 * Sends a like request for a newsfeed event from the details screen and then asks for an in-app
 * review. It builds a LikeEventSpecification from the event's newsfeed id and its current
 * liked-by-member flag. That specification goes into a LikeEventCoroutine passed with
 * Dispatchers.IO to rt.f_2.b. The fragment's ReviewRequester is called afterwards.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel;
import app.core.ReviewRequester;
import app.newsfeed2.LikeEventSpecification;
import newsfeed.LikeEventCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Lambda;

public final class EventLikeHandler extends Lambda implements xq.l_2 {
    public final EventDetailsFragment fragment;

    public EventLikeHandler(EventDetailsFragment eventDetailsFragment) {
        super(1);
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final Object O(Object obj) {
        NewsfeedEventUiData newsfeedEventUiData2 = (NewsfeedEventUiData) obj;
        Intrinsics.checkNotNullParameter(newsfeedEventUiData2, "event");
        int DEFAULT_CODE = EventDetailsFragment.DEFAULT_CODE;
        EventDetailsFragment eventDetailsFragment = this.fragment;
        EventDetailsViewModel eventDetailsViewModel = eventDetailsFragment.getEventDetailsViewModel();
        // The event's present liked state is passed, not a computed new one, so the coroutine
        // receives what the member sees at tap time.
        LikeEventSpecification spec = new LikeEventSpecification(newsfeedEventUiData2.getNewsfeedId(), newsfeedEventUiData2.getLikedByCurrentMember());
        rt.f_2.b(f.b_2.A(eventDetailsViewModel), Dispatchers.getIO(), 0, new LikeEventCoroutine(eventDetailsViewModel, spec, null), 2);
        ReviewRequester reviewRequester = eventDetailsFragment.inAppReview;
        // inAppReview is a late-initialised property. If it was never set, the Kotlin helper
        // throws UninitializedPropertyAccessException and the throw null is never reached. The
        // like has already been handed off by then.
        if (reviewRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppReview");
            throw null;
        }
        reviewRequester.requestReview();
        return kotlin.Unit.INSTANCE;
    }
}
