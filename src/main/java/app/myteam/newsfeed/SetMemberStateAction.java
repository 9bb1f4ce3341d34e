package app.myteam.newsfeed;

import app.newsfeed.action.BoostSource;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import myteam.model.SingleEvent;

/**
 * Click callback for one event chip. It asks the team view model to open the captured event as a
 * card tap (BoostSource.FromCard).
 */
public final class SetMemberStateAction extends Lambda<Unit> implements Function0<Unit> {
	public final SingleEvent $it;
	public final MyTeamViewModel $viewModel;

	public SetMemberStateAction(MyTeamViewModel myTeamViewModel, SingleEvent personNewsfeed) {
		super(0);
		this.$viewModel = myTeamViewModel;
		this.$it = personNewsfeed;
	}

	@Override
	public final Unit invoke() {
		this.$viewModel.myTeamMetricsState.setValue(new BoostSource.FromCard(this.$it));
		return Unit.INSTANCE;
	}
}
