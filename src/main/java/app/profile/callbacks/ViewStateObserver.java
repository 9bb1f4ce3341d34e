/*
 * Applies the same Outcome handling as NewsfeedStateObserver. While the fragment's view lifecycle
 * is RESUMED, a Success calls applyCommentIncrement and a CommentFailure sets currentEvent to
 * NewsfeedEventUiData.EMPTY.
 */
package app.profile.callbacks;

import androidx.lifecycle.Lifecycle;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import app.core.CommentFailure;
import app.core.Outcome;
import app.core.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewStateObserver extends Lambda implements Function1 {
    public final OsirisProfileFragment fragment;

    public ViewStateObserver(OsirisProfileFragment fragment) { super(1); this.fragment = fragment; }

    @Override
    public Object invoke(Object obj) {
        Outcome state = (Outcome) obj;
        OsirisProfileFragment fragment = this.fragment;
        // Any state other than RESUMED, including STARTED, skips both branches. Outcomes that are
        // neither Success nor CommentFailure are ignored even when resumed.
        if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (state instanceof Success) {
                OsirisProfileFragment.applyCommentIncrement(fragment);
            } else if (state instanceof CommentFailure) {
                NewsfeedEventUiData.Companion companion = NewsfeedEventUiData.Companion;
                companion.getClass();
                fragment.currentEvent = NewsfeedEventUiData.EMPTY;
            }
        }
        return Unit.INSTANCE;
    }

}
