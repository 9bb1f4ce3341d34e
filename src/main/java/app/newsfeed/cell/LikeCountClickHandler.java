/*
 * Like-count callback for SocialActionLayout: on tap it packs the layout's current boost and like
 * counts with the holder's event into a SocialCount for onLikeCountClick.
 */
package app.newsfeed.cell;

import com.valbemex.client.osiris.uicomponents.SocialActionLayout;

import app.newsfeed.recognition.SocialCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeCountClickHandler extends Lambda implements Function1 {

    public final NewsfeedEventViewHolder holder;

    @Override
    public final Object invoke(Object obj) {
        SocialActionLayout socialActionLayout = (SocialActionLayout) obj;
        Intrinsics.checkNotNullParameter(socialActionLayout, "it");

        // The counts come from the layout rather than the event, so they match what the layout
        // holds at the moment of the tap.
        this.holder.onLikeCountClick.invoke(new SocialCount(socialActionLayout.getBoostCountInt(), socialActionLayout.getLikeCountInt(), this.holder.event));
        return Unit.INSTANCE;
    }
    public LikeCountClickHandler(NewsfeedEventViewHolder holder) {

    super(1);
    this.holder = holder;
}
}
