/*
 * Handles the Outcome of an event action, acting only while the fragment's view lifecycle is
 * RESUMED. A Success runs the fragment's success handling, a CommentFailure clears the selected
 * event, and any other outcome or lifecycle state is ignored.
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

public final class ResumedEventCollector extends Lambda implements Function1 {
    public final GlobalSearchFragment fragment;

    public ResumedEventCollector(GlobalSearchFragment globalSearchFragment) {
        super(1);
        this.fragment = globalSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Outcome; anything else fails this cast.
        Outcome outcome = (Outcome) obj;
        GlobalSearchFragment globalSearchFragment = this.fragment;
        if (globalSearchFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (outcome instanceof Success) {
                GlobalSearchFragment.onEventActionSuccess(this.fragment);
            } else if (outcome instanceof CommentFailure) {
                NewsfeedEventUiData.Companion.getClass();
                // Resetting to the EMPTY placeholder means the event whose comment failed no
                // longer stays selected.
                this.fragment.selectedEvent = NewsfeedEventUiData.EMPTY;
            }
        }
        return Unit.INSTANCE;
    }
}
