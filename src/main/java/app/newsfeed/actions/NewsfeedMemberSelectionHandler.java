/*
 * Opens the members behind a newsfeed item. A single member leads straight to the profile screen,
 * passed as the "osirisMember" argument. Any other count stores the whole list in the members view
 * model and opens the member list titled with the recipients string.
 */
package app.newsfeed.actions;

import app.di2.NavigateToOsirisMemberListAction;
import app.osiris.OsirisUiUtils;
import app.reactions.jobs.MembersViewModel;
import com.valbemex.client.R;
import com.valbemex.client.osiris.memberlist.dto.MemberListInfo;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class NewsfeedMemberSelectionHandler extends Lambda<Unit> implements Function1<List, Unit> {
    public final NewsfeedBaseFragment fragment;

    @Override
    public final Unit invoke(final List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list also takes the else branch, so the list screen opens with no members
        // instead of failing on get(0).
        if (it.size() == 1) {
            final androidx.navigation.NavController navController = androidx.appcompat.widget.l_2.n(this.fragment);
            final Pair[] args = {new Pair<String, Object>("osirisMember", it.get(0))};
            navController.navigate(R.id.action_global_profileFragment, m3.d_2.a(args), null);
        } else {
            ((MembersViewModel) this.fragment.overlayViewModelLazy.getValue()).setMembers(it);
            final androidx.navigation.NavController navController2 = androidx.appcompat.widget.l_2.n(this.fragment);
            final String string = this.fragment.getString(R.string.recipients_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recipients_title)");
            final NavigateToOsirisMemberListAction actionParam = new NavigateToOsirisMemberListAction(
                    new MemberListInfo(string, false, false, 6, null));
            OsirisUiUtils.navigateSafely(navController2, actionParam);
        }
        return Unit.INSTANCE;
    }

    public NewsfeedMemberSelectionHandler(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
