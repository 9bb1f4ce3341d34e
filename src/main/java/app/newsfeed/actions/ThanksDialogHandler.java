/*
 * Opens the say-thanks sheet for a tapped event. It first stores the event as the fragment's
 * currentEvent. It then shows the sheet through the child fragment manager with the
 * say_thanks_message text, a ThanksDialogCallback bound to the fragment and event, and
 * DoNothingAction as the last argument. The tapped view is checked for null but otherwise unused.
 */
package app.newsfeed.actions;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.osiris.DoNothingAction;
import app.osiris.OsirisUiUtils;
import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThanksDialogHandler extends Lambda implements xq.p_2 {
    public final NewsfeedBaseFragment fragment;

    public ThanksDialogHandler(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(2);
        this.fragment = newsfeedBaseFragment;
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        NewsfeedEventUiData newsfeedEventUiData2 = (NewsfeedEventUiData) obj;
        View view = (View) obj2;
        Intrinsics.checkNotNullParameter(newsfeedEventUiData2, "event");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        NewsfeedBaseFragment newsfeedBaseFragment = this.fragment;
        // currentEvent is set before the sheet opens, so later outcome handlers see this event. A
        // CommentFailure in the outcome handlers resets it to EMPTY.
        newsfeedBaseFragment.currentEvent = newsfeedEventUiData2;
        // Using the child fragment manager scopes the sheet to this fragment rather than to the
        // activity.
        FragmentManager childFragmentManager = newsfeedBaseFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        String string = newsfeedBaseFragment.getString(R.string.say_thanks_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.say_thanks_message)");
        OsirisUiUtils.showSayThanksSheet(childFragmentManager, string, new ThanksDialogCallback(newsfeedBaseFragment, newsfeedEventUiData2), DoNothingAction.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
