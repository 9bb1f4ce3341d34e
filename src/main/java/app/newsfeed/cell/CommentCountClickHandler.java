/*
 * Comment-count callback for SocialActionLayout that passes the holder's event, read at tap time,
 * to onCommentCountClick; unlike the boost and like count handlers, it sends no counts.
 */
package app.newsfeed.cell;

import com.valbemex.client.osiris.uicomponents.SocialActionLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentCountClickHandler extends Lambda implements Function1 {

    public final NewsfeedEventViewHolder holder;
    @Override
    public final Object invoke(Object obj) {
        SocialActionLayout socialActionLayout = (SocialActionLayout) obj;
        Intrinsics.checkNotNullParameter(socialActionLayout, "it");
        this.holder.onCommentCountClick.invoke(this.holder.event);
        return Unit.INSTANCE;
    }
    public CommentCountClickHandler(NewsfeedEventViewHolder holder) {


        super(1);
        this.holder = holder;
    }
}
