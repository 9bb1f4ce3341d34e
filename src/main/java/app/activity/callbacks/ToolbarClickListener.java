package app.activity.callbacks;

import android.view.View;

import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementCell;

import java.util.regex.Pattern;

import app.analytics.ViewUtils;
import app.newsfeed.cell.NewsfeedEventViewHolder;
import app.ui.binding.CommentInputBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@code View.OnClickListener} that dispatches to a different action
 * based on the {@code kind} tag supplied at construction time.
 * <p>
 * Kind 0: WebViewActivity, handle the back press.
 * Kind 1: MyTeamFragment, open the recognition newsfeed with option 2.
 * Kind 2: EventDetailsFragment, clear the comment focus, hide the keyboard and hide the dim overlay.
 * Kind 3: NewsfeedEventViewHolder, pass the event participants to the awardees callback.
 * Other kinds: OsirisAnnouncementCell, invoke the view-all callback with true.
 * </p>
 */
public final class ToolbarClickListener implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public ToolbarClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// The kind picks the cast of target, so a kind paired with another target type throws
		// ClassCastException on click.
		switch (kind) {
			case 0:
				WebViewActivity webViewActivity = (WebViewActivity) target;
				Pattern pattern2 = WebViewActivity.LOGIN_URL_PATTERN;
				webViewActivity.onBackPressed();
				break;
			case 1:
				MyTeamFragment myTeamFragment = (MyTeamFragment) target;
				int selectedMonth = MyTeamFragment.selectedMonth;
				Intrinsics.checkNotNullParameter(myTeamFragment, "this$0");
				myTeamFragment.openRecognitionNewsfeed(2);
				break;
			case 2:
				EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) target;
				int defaultCode = EventDetailsFragment.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(eventDetailsFragment, "this$0");
				CommentInputBinding commentInputBinding = eventDetailsFragment.commentBinding;
				// The binding or its edit text may be null; the keyboard and the dim overlay are
				// hidden in either case.
				if (commentInputBinding != null) {
					View commentEditText = commentInputBinding.commentEditText;
					if (commentEditText != null) {
						commentEditText.clearFocus();
					}
				}
				ViewUtils.hideKeyboardForActivity(eventDetailsFragment.getActivity());
				// 8 is the value of View.GONE.
				EventDetailsFragment.setDimVisibility(eventDetailsFragment, 8);
				break;
			default:
				OsirisAnnouncementCell osirisAnnouncementCellT = (OsirisAnnouncementCell) target;
				int defaultIndex = OsirisAnnouncementCell.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(osirisAnnouncementCellT, "this$0");
				osirisAnnouncementCellT.allAnnouncementBtnClicked.invoke(Boolean.TRUE);
				break;
			// A case written after default is still matched by its label; default only catches
			// kinds that have no case.
			case 3:
				NewsfeedEventViewHolder eventHolder = (NewsfeedEventViewHolder) target;
				int defaultPosition = NewsfeedEventViewHolder.DEFAULT_POSITION;
				Intrinsics.checkNotNullParameter(eventHolder, "this$0");
				eventHolder.onAwardeesClick.invoke(eventHolder.event.getParticipants());
				break;
		}
	}
}
