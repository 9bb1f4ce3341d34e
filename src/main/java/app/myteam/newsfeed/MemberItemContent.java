/*
 * Draws one row of a lazy list backed by paged events. For the row index it reads the event at
 * that position from the current item snapshot and, when one is there, shows an EventCard for it.
 * The card is given a SetMemberStateAction, which sets myTeamMetricsState to a FromCard value for
 * that same event.
 */
package app.myteam.newsfeed;

import app.newsfeed.ui.NewsfeedEventComposablesKt;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import myteam.model.SingleEvent;

public final class MemberItemContent extends Lambda implements Function4 {
	public final v4.a_2<SingleEvent> $pagingItems;
	public final MyTeamViewModel $viewModel;

	public MemberItemContent(v4.a_2<SingleEvent> pagingItems, MyTeamViewModel myTeamViewModel) {
		super(4);
		this.$pagingItems = pagingItems;
		this.$viewModel = myTeamViewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		a0.h_2 itemScope = (a0.h_2) obj;
		int num = ((Number) obj2).intValue();
		q0.i_2 composer = (q0.i_2) obj3;
		int i = ((Number) obj4).intValue();
		Intrinsics.checkNotNullParameter(itemScope, "$this$items");
		// Skip the item when its inputs are unchanged and the composer allows skipping
		if ((((i & 112) == 0 ? i | (composer.i(num) ? 32 : 16) : i) & 721) == 144 && composer.u()) {
			composer.y();
		} else {
			this.$pagingItems.c.b(num);
			SingleEvent personNewsfeed = (SingleEvent) ((androidx.paging.ItemSnapshotList) this.$pagingItems.d_4.getValue()).get(num);
			// Paging snapshots hold null for placeholder slots, so nothing is drawn for a row
			// whose event has not loaded yet.
			if (personNewsfeed != null) {
				NewsfeedEventComposablesKt.EventCard(64, 4, composer, null, personNewsfeed,
					new SetMemberStateAction(this.$viewModel, personNewsfeed));
			}
		}
		return Unit.INSTANCE;
	}
}
