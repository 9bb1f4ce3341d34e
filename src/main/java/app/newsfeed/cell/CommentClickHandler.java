/*
 * Comment-button callback for SocialActionLayout that forwards the holder's current event to
 * onCommentClick; the layout argument is only null-checked.
 */
package app.newsfeed.cell;

import com.valbemex.client.osiris.uicomponents.SocialActionLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentClickHandler extends Lambda implements Function1 {

    public final NewsfeedEventViewHolder holder;

    @Override
    public final Object invoke(Object obj) {
        SocialActionLayout socialActionLayout = (SocialActionLayout) obj;
        Intrinsics.checkNotNullParameter(socialActionLayout, "it");

        this.holder.onCommentClick.invoke(this.holder.event);
        return Unit.INSTANCE;
    }
    public CommentClickHandler(NewsfeedEventViewHolder holder) {


        // Arity 1 matches the single layout argument that invoke receives.
        super(1);
        this.holder = holder;
    }
}
