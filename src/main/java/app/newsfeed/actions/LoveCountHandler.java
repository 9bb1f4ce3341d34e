/*
 * Handles a tap on an event's love count, given as a SocialCount. When reactions are enabled, it
 * calls hideReactionPicker for that count's event on the fragment's reactions view model.
 * Otherwise it opens the followers list on the LOVE tab.
 */
package app.newsfeed.actions;

import app.newsfeed.recognition.SocialCount;
import app.osiris.OsirisUiUtils;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoveCountHandler extends Lambda implements xq.l_2 {
    public final NewsfeedBaseFragment fragment;

    public LoveCountHandler(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(1);
        this.fragment = newsfeedBaseFragment;
    }

    @Override
    public final Object O(Object obj) {
        SocialCount socialCount2 = (SocialCount) obj;
        Intrinsics.checkNotNullParameter(socialCount2, "socialCount");
        boolean isReactionsEnabled = OsirisUiUtils.isReactionsEnabled();
        NewsfeedBaseFragment newsfeedBaseFragment = this.fragment;
        // The reactions flag is queried on each call. The tab constant and the view model method
        // are the only differences from the boost count handler.
        if (isReactionsEnabled) {
            NewsfeedBaseFragment.getReactionsViewModel(newsfeedBaseFragment).hideReactionPicker(socialCount2.event);
        } else {
            NewsfeedBaseFragment.showFollowersList(newsfeedBaseFragment, socialCount2, OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.LOVE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
