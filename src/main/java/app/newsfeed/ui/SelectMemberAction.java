/*
 * A zero-argument lambda. Each time D() runs, it replaces the value of the view model's
 * myTeamMetricsState with a new BoostSource.FromProfilePicTeamTree built from the stored member.
 */
package app.newsfeed.ui;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import app.newsfeed.action.BoostSource;

import myteam.model.TeamTreeMember;
import kotlin.jvm.internal.Lambda;

public final class SelectMemberAction extends Lambda implements xq.a_2 {
    public final TeamTreeMember $member;
    public final MyTeamViewModel $viewModel;

    public SelectMemberAction(TeamTreeMember teamTreeMember, MyTeamViewModel myTeamViewModel) {
        super(0);
        this.$viewModel = myTeamViewModel;
        this.$member = teamTreeMember;
    }

    @Override
    public final Object D() {
        // A null member is passed through as it is; D() never checks it.
        this.$viewModel.myTeamMetricsState.setValue(new BoostSource.FromProfilePicTeamTree(this.$member));
        return kotlin.Unit.INSTANCE;
    }
}
