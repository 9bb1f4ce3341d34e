/*
 * Routes clicks from a newsfeed event's overflow menu to edit or report actions, and turns a
 * result string into a session failure on a SessionRetryManager.
 */
package app.media.upload;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.j1_2;

import app.newsfeed.actions.NewsfeedReportEventAction;
import app.osiris.OsirisUiUtils;
import kotlin.jvm.internal.Intrinsics;
import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

/**
 * One class serves two callbacks, and the meaning of owner and argument depends on the entry
 * point. The menu click takes a fragment and an event. onResult takes a SessionRetryManager and a
 * SessionCallback.
 */
public final class NewsfeedMenuHandler implements ResultCallback, j1_2.b_2 {
    public final Object owner;
    public final Object argument;

    public NewsfeedMenuHandler(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        NewsfeedBaseFragment fragment = (NewsfeedBaseFragment) this.owner;
        NewsfeedEventUiData event = (NewsfeedEventUiData) this.argument;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        // Only the edit and flag item ids trigger an action; any other id does nothing but still
        // returns true.
        int itemId = item.getItemId();
        if (itemId == R.id.osiris_event_edit) {
            NewsfeedBaseFragment.editEvent(fragment, event);
        } else if (itemId == R.id.osiris_event_flag) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The report dialog gets a NewsfeedReportEventAction built from the same fragment and
            // event that this handler was created with.
            OsirisUiUtils.showReportDialog(requireContext, new NewsfeedReportEventAction(fragment, event));
        }
        return true;
    }

    /**
     * The result string is ignored, so any result, including the "FAILURE" sent by
     * IterableFailureHandler, ends in onSessionFailed with the stored callback; owner and argument
     * must then be a SessionRetryManager and its SessionCallback.
     */
    @Override
    public final void onResult(String result) {
        ((SessionRetryManager) this.owner).onSessionFailed((SessionRetryManager.SessionCallback) this.argument);
    }
}
