/*
 * Boost-count callback for SocialActionLayout: on tap it reads the layout's current boost and like
 * counts and sends them with the holder's event to onBoostCountClick as one SocialCount.
 */
package app.newsfeed.cell;

import com.valbemex.client.osiris.uicomponents.SocialActionLayout;

import app.newsfeed.recognition.SocialCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoostCountClickHandler extends Lambda implements Function1 {

    public final NewsfeedEventViewHolder holder;

    @Override
    public final Object invoke(Object obj) {
        SocialActionLayout socialActionLayout = (SocialActionLayout) obj;
        Intrinsics.checkNotNullParameter(socialActionLayout, "it");

        int boosts = socialActionLayout.getBoostCountInt();
        int likes = socialActionLayout.getLikeCountInt();
        // SocialCount takes boosts first, then likes; LikeCountClickHandler builds the same triple
        // for its own callback.
        this.holder.onBoostCountClick.invoke(new SocialCount(boosts, likes, this.holder.event));
        return Unit.INSTANCE;
    }
    public BoostCountClickHandler(NewsfeedEventViewHolder holder) {

        super(1);
        this.holder = holder;
    }
}
