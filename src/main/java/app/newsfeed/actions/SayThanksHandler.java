/*
 * Opens the say-thanks sheet for an event from the event details screen. It is a callback with two
 * arguments, the event and a view, and it checks both for null. It then shows the sheet in the
 * fragment's child fragment manager with the say_thanks_message text.
 */
package app.newsfeed.actions;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.osiris.DoNothingAction;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsEditableHandler;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SayThanksHandler extends Lambda implements Function2 {
    public final EventDetailsFragment fragment;

    public SayThanksHandler(EventDetailsFragment eventDetailsFragment) {
        super(2);
        this.fragment = eventDetailsFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        NewsfeedEventUiData newsfeedEventUiData = (NewsfeedEventUiData) obj;
        Intrinsics.checkNotNullParameter(newsfeedEventUiData, "event");
        // The view is only checked for null; nothing else reads it, so the sheet is the same
        // whichever view was tapped.
        Intrinsics.checkNotNullParameter((View) obj2, "<anonymous parameter 1>");
        EventDetailsFragment eventDetailsFragment = this.fragment;
        FragmentManager childFragmentManager = eventDetailsFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        String string = eventDetailsFragment.getString(R.string.say_thanks_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.say_thanks_message)");
        // An EventDetailsEditableHandler bound to the fragment and the event is passed first, and
        // DoNothingAction.INSTANCE fills the last callback slot.
        OsirisUiUtils.showSayThanksSheet(childFragmentManager, string, new EventDetailsEditableHandler(eventDetailsFragment, newsfeedEventUiData), DoNothingAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
