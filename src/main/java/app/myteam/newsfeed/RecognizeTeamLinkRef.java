/*
 * Zero-argument function reference bound to a MyTeamViewModel under the name
 * onClickRecognizeTeamLink. When called, it wraps the view model's filterState in a
 * TeamAction.OnClickRecognizeTeam and sets that action as the value of errorState.
 */
package app.myteam.newsfeed;

import app.newsfeed.action.TeamAction;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import myteam.model.TeamTreeMember;

public final class RecognizeTeamLinkRef extends kotlin.jvm.internal.FunctionReferenceImpl implements xq.a_2 {
    public RecognizeTeamLinkRef(MyTeamViewModel myTeamViewModel) {
        super(0, myTeamViewModel, MyTeamViewModel.class, "onClickRecognizeTeamLink", "onClickRecognizeTeamLink()V", 0);
    }

    @Override
    public final Object D() {
        // receiver is the view model given to the constructor.
        MyTeamViewModel myTeamViewModel = (MyTeamViewModel) this.receiver;
        TeamTreeMember teamDetails = myTeamViewModel.filterState;
        // Clicks made before a member is selected are dropped, and no action is emitted.
        if (teamDetails != null) {
            TeamAction.OnClickRecognizeTeam action = new TeamAction.OnClickRecognizeTeam(teamDetails);
            myTeamViewModel.errorState.setValue(action);
        }
        return kotlin.Unit.INSTANCE;
    }
}
