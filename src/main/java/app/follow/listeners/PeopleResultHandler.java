/*
 * Handles clicks on items of the follow-people list, choosing an action by the type of the clicked
 * data. A follow member result toggles following through the fragment's view model. A social count
 * result or a bare member opens the profile screen with that member under the osirisMember key.
 * Other data types are ignored, and the clicked view is not used.
 */
package app.follow.listeners;

import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.osiris.follow.dto.FollowPeopleMemberResult;
import com.valbemex.client.osiris.follow.dto.SocialCountResult;
import com.valbemex.client.osiris.follow.ui.FollowPeopleFragment;
import com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import androidx.appcompat.widget.l_2;

import ra.ToggleFollowMember;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Handler for people list item clicks */
public final class PeopleResultHandler extends Lambda<Unit> implements Function2<View,Object, Unit> {
    public final FollowPeopleFragment fragment;

    public PeopleResultHandler(FollowPeopleFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(View view, Object data) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(data, "data");
        FollowPeopleFragment followPeopleFragment = this.fragment;
        if (data instanceof FollowPeopleMemberResult) {
            FollowPeopleViewModel viewModel = followPeopleFragment.getViewModel();
            FollowPeopleMemberResult listItem = (FollowPeopleMemberResult) data;

            // The toggle is built from the view model and the clicked item and handed to rt.f_2.b,
            // together with f.b_2.A applied to the same view model.
            rt.f_2.b(f.b_2.A(viewModel), null, 0, new ToggleFollowMember(viewModel, listItem, null), 3);
        } else if (data instanceof SocialCountResult) {
            // A social count result carries a member, and that member is passed on rather than the
            // result itself.
            l_2.n(followPeopleFragment)
                .navigate(R.id.action_global_profileFragment, m3.d_2.a(new Pair<>("osirisMember", ((SocialCountResult) data).getMember())), null);
        } else if (data instanceof OsirisMember) {
            l_2.n(followPeopleFragment)
                .navigate(R.id.action_global_profileFragment, m3.d_2.a(new Pair<>("osirisMember", (OsirisMember) data)), null);
        }
        return Unit.INSTANCE;
    }
}
