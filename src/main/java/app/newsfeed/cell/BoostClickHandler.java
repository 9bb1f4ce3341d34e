/*
 * Boost-button callback for SocialActionLayout: it forwards the holder's event to onBoostClick
 * only when the current member has not boosted it yet, so taps on an already boosted event do
 * nothing.
 */
package app.newsfeed.cell;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoostClickHandler extends Lambda implements Function1 {

    public final NewsfeedEventViewHolder holder;

    @Override
    public final Object invoke(Object obj) {
        SocialActionLayout socialActionLayout = (SocialActionLayout) obj;
        Intrinsics.checkNotNullParameter(socialActionLayout, "it");

        // The event is read at tap time, so after a rebind the newest event is used.
        NewsfeedEventUiData event = this.holder.event;
        if (!event.getBoostedByCurrentMember()) {
            this.holder.onBoostClick.invoke(event);
        }
        return Unit.INSTANCE;
    }
    public BoostClickHandler(NewsfeedEventViewHolder holder) {


        super(1);
        this.holder = holder;
    }
}
