/*
 * Routes a tapped list of members on the event details screen. Exactly one member opens that
 * member's profile. Any other count stores the list in the MembersViewModel and opens the member
 * list screen titled with the recipients string.
 */
package app.newsfeed.actions;

import com.valbemex.client.R;
import com.valbemex.client.osiris.memberlist.dto.MemberListInfo;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import app.osiris.OsirisUiUtils;
import app.reactions.jobs.MembersViewModel;
import app.di2.NavigateToOsirisMemberListAction;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberSelectionHandler extends Lambda implements xq.l_2 {
    public final EventDetailsFragment fragment;

    public MemberSelectionHandler(EventDetailsFragment eventDetailsFragment) {
        super(1);
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final Object O(Object obj) {
        List list2 = (List) obj;
        Intrinsics.checkNotNullParameter(list2, "it");
        int size = list2.size();
        EventDetailsFragment eventDetailsFragment = this.fragment;
        // Only a size of exactly one goes to the profile. An empty list takes the else branch and
        // opens the member list with no entries.
        if (size == 1) {
            androidx.navigation.NavController navController = androidx.appcompat.widget.l_2.n(eventDetailsFragment);
            kotlin.Pair[] pairArr = new kotlin.Pair[1];
            Object member = list2.get(0);
            // The profile destination receives the first list element under the argument key
            // osirisMember.
            pairArr[0] = new kotlin.Pair<>("osirisMember", member);
            navController.navigate(R.id.action_global_profileFragment, m3.d_2.a(pairArr), null);
        } else {
            ((MembersViewModel) eventDetailsFragment.userSearchViewModel.getValue()).setMembers(list2);
            androidx.navigation.NavController navController2 = androidx.appcompat.widget.l_2.n(eventDetailsFragment);
            String string = eventDetailsFragment.getString(R.string.recipients_title);
            // The Kotlin check throws NullPointerException if getString returned null, naming the
            // expression.
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recipients_title)");
            OsirisUiUtils.removeMenuItem(navController2, new NavigateToOsirisMemberListAction(new MemberListInfo(string, false, false, 6, null)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
