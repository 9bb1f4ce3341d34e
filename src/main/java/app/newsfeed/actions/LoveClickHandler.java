/*
 * Handles a tap on the love count of an event in the event details screen. It branches on the same
 * global reactions switch that the boost handler uses.
 */
package app.newsfeed.actions;

import app.osiris.OsirisUiUtils;
import app.newsfeed.recognition.SocialCount;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoveClickHandler extends Lambda<Unit> implements Function1<SocialCount, Unit> {
    public final EventDetailsFragment fragment;

    @Override
    public final Unit invoke(final SocialCount socialCount) {
        Intrinsics.checkNotNullParameter(socialCount, "socialCount");
        // With reactions enabled, the fragment's reactions view model is told to hide the reaction
        // picker for the event in the count. Otherwise the fragment lists the users behind the
        // count with the LOVE tab selected.
        if (OsirisUiUtils.isReactionsEnabled()) {
            final EventDetailsFragment fragment = this.fragment;
            final int companion = EventDetailsFragment.Companion;
            fragment.getReactionsViewModel().hideReactionPicker(socialCount.event);
        } else {
            final EventDetailsFragment fragment2 = this.fragment;
            EventDetailsFragment.showUserList(fragment2, socialCount,
                    OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.LOVE);
        }
        return Unit.INSTANCE;
    }

    public LoveClickHandler(final EventDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
