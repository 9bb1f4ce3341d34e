/*
 * Packs three untyped slots and a kind selector into one Runnable, so a single class can serve as
 * two different posted tasks. For kind 0, first, second and third are the comment input binding,
 * the event details fragment and the event's UI data. For any other kind, they are a Sentry
 * component, the wrapped Runnable and an optional task name. run() casts the slots without
 * checking, so objects in another order or of other types throw ClassCastException.
 */
package app.newsfeed.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommentInputBinding;
import app.ui.binding.EventDetailsBinding;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;
import io.sentry.SentryLevel;
import kotlin.jvm.internal.Intrinsics;

public final class EventTaskRunnable implements Runnable {
    /**
     * Only 0 is told apart in run(); every other value takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EventTaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Kind 0 resets the comment input after a comment is posted; other kinds run a task and log its failure.
    @Override
    public final void run() {
        int i2 = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i2) {
            case 0:
                CommentInputBinding commentInputBinding = (CommentInputBinding) obj3;
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) obj2;
                NewsfeedEventUiData newsfeedEventUiData = (NewsfeedEventUiData) obj;
                // Each Kotlin check throws NullPointerException naming the captured variable if
                // its slot holds null.
                Intrinsics.checkNotNullParameter(commentInputBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(eventDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(newsfeedEventUiData, "$eventUiData");
                // The text is cleared before the hint is set from the event's type.
                commentInputBinding.commentEditText.setText("");
                EventDetailsBinding binding = eventDetailsFragment.binding;
                // The binding is read and null-checked separately for the hint and the scroll, so
                // each step is skipped on its own if the view has been torn down.
                if (binding != null) {
                    OsirisCommentComponentView osirisCommentComponentView = binding.commentComponent;
                    if (osirisCommentComponentView != null) {
                        osirisCommentComponentView.setHint(newsfeedEventUiData.getEventType());
                    }
                }
                EventDetailsBinding binding2 = eventDetailsFragment.binding;
                if (binding2 != null) {
                    RecyclerView recyclerView = binding2.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(1);
                    }
                }
                // 8 is View.GONE, so the send icon is hidden and takes no layout space.
                commentInputBinding.sendIcon.setVisibility(8);
                eventDetailsFragment.resetCommentInput();
                return;
            default:
                io.sentry.android.core.b_2 sentryComponent = (io.sentry.android.core.b_2) obj3;
                Runnable runnable = (Runnable) obj2;
                String str = (String) obj;
                sentryComponent.getClass();
                // Any Throwable from the wrapped task is caught, errors included, so the failure
                // does not propagate to the thread running this Runnable.
                try {
                    runnable.run();
                    return;
                } catch (Throwable th2) {
                    // A failure is logged as a WARNING only when a name was given; with a null
                    // name it is swallowed silently. For example, a name of "sync" yields "Failed
                    // to execute sync". The Throwable itself is not passed to the logger.
                    if (str != null) {
                        sentryComponent.b.getLogger().log(SentryLevel.WARNING, "Failed to execute ".concat(str));
                        return;
                    }
                    return;
                }
        }
    }
}
