/*
 * Reacts to the Outcome of an action on the fragment's selected event, but only when the view
 * lifecycle is RESUMED, so results that arrive while the screen is paused or stopped are dropped.
 */
package globalsearch;

import androidx.lifecycle.Lifecycle;

import app.core.CommentFailure;
import app.core.Outcome;
import app.core.Success;

import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResumedEventHandler extends Lambda implements Function1 {
    public final GlobalSearchFragment fragment;

    public ResumedEventHandler(GlobalSearchFragment globalSearchFragment) {
        super(1);
        this.fragment = globalSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Outcome outcome = (Outcome) obj;
        if (this.fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (outcome instanceof Success) {
                // Success goes to the fragment's static success handler, which receives the
                // fragment itself.
                GlobalSearchFragment.onEventActionSuccess(this.fragment);
            } else if (outcome instanceof CommentFailure) {
                NewsfeedEventUiData.Companion.getClass();
                // A CommentFailure replaces the selected event with the EMPTY placeholder; other
                // Outcome types change nothing.
                this.fragment.selectedEvent = NewsfeedEventUiData.EMPTY;
            }
        }
        return Unit.INSTANCE;
    }
}
