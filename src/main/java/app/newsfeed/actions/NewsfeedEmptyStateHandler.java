/*
 * Reacts to a comment request's outcome, but only while the fragment's view lifecycle is RESUMED.
 * A Success increments the fragment's comment count. A CommentFailure resets the fragment's
 * current event to NewsfeedEventUiData.EMPTY. Any other outcome, or any outcome arriving when the
 * view is not resumed, is ignored.
 */
package app.newsfeed.actions;

import app.core.CommentFailure;
import app.core.Outcome;
import app.core.Success;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedEmptyStateHandler extends Lambda implements xq.l_2 {
    public final NewsfeedBaseFragment fragment;

    public NewsfeedEmptyStateHandler(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(1);
        this.fragment = newsfeedBaseFragment;
    }

    @Override
    public final Object O(Object obj) {
        Outcome outcome = (Outcome) obj;
        NewsfeedBaseFragment newsfeedBaseFragment = this.fragment;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this handler must only be invoked while the view exists.
        if (newsfeedBaseFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
            if (outcome instanceof Success) {
                NewsfeedBaseFragment.incrementCommentCount(newsfeedBaseFragment);
            } else if (outcome instanceof CommentFailure) {
                NewsfeedEventUiData.Companion.getClass();
                newsfeedBaseFragment.currentEvent = NewsfeedEventUiData.EMPTY;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
