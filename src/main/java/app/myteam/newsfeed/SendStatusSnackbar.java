/*
 * Reacts to the Outcome of sending a recognition by picking a message and colour for the Loading,
 * Success or Failure case. On Success it also moves the team selection up to the member that the
 * selected member reportsTo. It then shows a snackbar on the fragment's view and announces the
 * same message for accessibility. The snackbar gets callbacks that set filterOptionsState to the
 * full-screen overlay and back to hidden.
 */
package app.myteam.newsfeed;

import android.content.Context;
import android.view.View;

import app.core.Failure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;

import app.osiris.OsirisUiUtils;

import com.valbemex.client.R;
import com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedFragment;
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import myteam.model.TeamTreeMember;
import androidx.core.content.ContextCompat;

public final class SendStatusSnackbar extends Lambda<Unit> implements Function1<Outcome, Unit> {
	public final MyTeamNewsfeedFragment this$0;

	public SendStatusSnackbar(MyTeamNewsfeedFragment myTeamNewsfeedFragment) {
		super(1);
		this.this$0 = myTeamNewsfeedFragment;
	}

	@Override
	public final Unit invoke(Outcome outcome) {
		int i;
		int i2;
		Intrinsics.checkNotNullParameter(outcome, "it");
		MyTeamNewsfeedFragment myTeamNewsfeedFragment = this.this$0;
		if (outcome instanceof Loading) {
			Context requireContext = myTeamNewsfeedFragment.requireContext();
			i2 = ContextCompat.getColor(requireContext, R.color.odstColorPrimary1);
			i = R.string.recognition_sending;
		} else {
			if (outcome instanceof Success) {
				MyTeamViewModel model = myTeamNewsfeedFragment.getMyTeamViewModel();
				// If nothing is selected, or the selected member has no reportsTo, the selection
				// is left as it is.
				TeamTreeMember selectedMember = model.filterState;
				if (selectedMember != null) {
					TeamTreeMember parent = selectedMember.reportsTo;
					if (parent != null) {
						model.selectMember(parent);
					}
				}
				i = R.string.recognition_sent;
			} else if (outcome instanceof Failure) {
				i = R.string.recognition_sending_error;
			} else {
				throw new NoWhenBranchMatchedException();
			}
			// Success and Failure pass 0 as the colour; only Loading supplies one.
			i2 = 0;
		}
		// With no view, neither the snackbar nor the announcement is shown, but a Success has
		// already moved the selection.
		View view = this.this$0.getView();
		if (view != null) {
			OsirisUiUtils.makeSnackbar$default(view, i, null, 0, 0, i2, 0, 0, outcome, null, null,
				new ShowOverlayFunction(this.this$0.getMyTeamViewModel()),
				new HideOverlayFunction(this.this$0.getMyTeamViewModel()), 0, 423790);
		}
		if (i != -1) {
			View view2 = this.this$0.getView();
			if (view2 != null) {
				view2.announceForAccessibility(this.this$0.getString(i));
			}
		}
		return Unit.INSTANCE;
	}
}
