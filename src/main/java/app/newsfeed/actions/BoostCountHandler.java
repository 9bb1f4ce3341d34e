/*
 * Handles a tap on an event's boost count, given as a SocialCount. When reactions are enabled, it
 * calls showReactionPicker for that count's event on the fragment's reactions view model.
 * Otherwise it opens the followers list on the BOOST tab.
 */
package app.newsfeed.actions;

import app.newsfeed.recognition.SocialCount;
import app.osiris.OsirisUiUtils;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoostCountHandler extends Lambda implements xq.l_2 {
    public final NewsfeedBaseFragment fragment;

    public BoostCountHandler(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(1);
        this.fragment = newsfeedBaseFragment;
    }

    @Override
    public final Object O(Object obj) {
        SocialCount socialCount2 = (SocialCount) obj;
        Intrinsics.checkNotNullParameter(socialCount2, "socialCount");
        boolean isReactionsEnabled = OsirisUiUtils.isReactionsEnabled();
        NewsfeedBaseFragment newsfeedBaseFragment = this.fragment;
        // The reactions flag is queried on each call rather than stored in the handler, so the
        // branch is chosen per tap.
        if (isReactionsEnabled) {
            NewsfeedBaseFragment.getReactionsViewModel(newsfeedBaseFragment).showReactionPicker(socialCount2.event);
        } else {
            NewsfeedBaseFragment.showFollowersList(newsfeedBaseFragment, socialCount2, OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.BOOST);
        }
        // The Lambda base must return an object, so Unit is returned and callers get no result.
        return kotlin.Unit.INSTANCE;
    }
}
