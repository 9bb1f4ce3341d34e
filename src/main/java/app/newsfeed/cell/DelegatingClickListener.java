package app.newsfeed.cell;

import android.view.View;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that runs one of several actions on {@code target}, chosen by {@code kind}.
 */
public final class DelegatingClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DelegatingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a NewsfeedEventViewHolder2 target and sends its event's newsfeed id to
        // onLinkClick. Any other kind needs a View. A mismatched target throws
        // ClassCastException on tap.
        switch (kind) {
            case 0:
                NewsfeedEventViewHolder2 newsfeedEventViewHolder2 = ((NewsfeedEventViewHolder2) target);
                Intrinsics.checkNotNullParameter(newsfeedEventViewHolder2, "this$0");
                Function1 function1 = newsfeedEventViewHolder2.onLinkClick;
                String newsfeedId = newsfeedEventViewHolder2.event.getNewsfeedId();
                function1.invoke(newsfeedId);
                return;
            default:
                ((View) target).performClick();
                return;
        }

    }

}
