/*
 * Passes a successful network response to one of four handlers, chosen by the action id given at
 * construction, and casts the stored target to the type that branch expects. Id 0 checks a
 * recognition's cost, 1 stores a fingerprint login token, 2 records an image upload for a pending
 * comment, and any other id shows a celebration in the newsfeed. Callers must pair each id with
 * the matching target type, or the cast throws ClassCastException.
 */
package app.callback;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.newsfeed.NewsfeedActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.recognition.RecognitionReviewFragment;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogController;
import com.valbemex.client.dto.newsfeed.Celebration;

import app.analytics.Logger;
import app.api.CelebrationService;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.criteria.Cost;
import app.criteria.Module;
import app.di2.MainApplication;
import app.shop.JsonPayload;
import app.member2.CurrentMember;
import app.model3.NewsfeedEvent;
import newsfeed.presenter.NewsfeedPresenter;
import pendingcomment.PendingComment;
import net.sydalor.ApiResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;

/**
 * Routes a network result to the target chosen by the action id.
 */
public final class ResultHandler implements Response.Listener
{
	public final Object target;
	public final int action;

	public ResultHandler(int callbackId, Object whoYaCallin)
	{
		action = callbackId;
		target = whoYaCallin;
	}

	@Override
	public final void onResponse(Object result)
	{
		final ApiResponse response = (ApiResponse) result;

		switch (action)
		{
			// Stores the returned cost on the recognition. sendRecognition is then called on every
			// successful response, whether or not the fragment is added and whether or not the
			// recognition is valid. A failed response shows the cross-region error instead.
			case 0:
				final RecognitionReviewFragment fragment = (RecognitionReviewFragment) target;

				if (response.isSuccess())
				{
					fragment.recognition.cost = new Cost(response.getData());

					if (fragment.isAdded())
					{
						if (!fragment.recognition.isValid())
						{
							// check if this error is because of insufficient budget for the module or because of different regions for sender and receiver
							final Module module = fragment.recognition.module;
							final Cost cost = fragment.recognition.cost;

							// costDetail is read from the cost's "cost" object the first time it
							// is needed and then cached on the Cost, so later reads reuse it.
							if (cost.costDetail == null)
								cost.costDetail = cost.getAJSONObject(Cost.CostDetail.class, "cost", true);

							// If the points still meet the module's threshold, budget is not the
							// cause, so the cross-region message is shown. Otherwise
							// is_cross_region picks either the cross-region cost message or the
							// insufficient-budget message.
							if (module.meetsPointThreshold(cost.costDetail.optInt("points")))
							{
								fragment.showMessageResource(R.string.recognition_cross_region_error, 0);
							}
							else
							{
								final Cost currentCost = fragment.recognition.cost;

								if (currentCost.costDetail == null)
									currentCost.costDetail = currentCost.getAJSONObject(Cost.CostDetail.class, "cost", true);

								if (currentCost.costDetail.getBoolean("is_cross_region"))
									fragment.showMessageResource(R.string.recognition_cross_region_cost_error, 0);
								else
									fragment.showMessageResource(R.string.recognition_module_award_points_insufficient_budget, 0);
							}

							// The sending state goes back to 0 only on this invalid path;
							// sendRecognition below still runs.
							fragment.recognition.sendingState = 0;
						}
						else
						{
							final Cost cost = fragment.recognition.cost;

							if (cost.costDetail == null)
								cost.costDetail = cost.getAJSONObject(Cost.CostDetail.class, "cost", true);

							// A valid recognition that crosses regions gets only a warning message
							// before it is sent.
							if (cost.costDetail.getBoolean("is_cross_region"))
							{
								fragment.showMessageResource(R.string.recognition_cross_region_warning, 0);
							}
						}
					}

					fragment.sendRecognition();
				}
				else
					fragment.showCrossRegionError();

				break;
			// Any IllegalStateException from storing the token, the callback or finishing shows
			// the failure instead.
			case 1:
				final FingerprintDialogController controller = (FingerprintDialogController) target;

				final QuickLoginManager quickLoginManager = ServiceLocator.getService(QuickLoginManager.class);

				try
				{
					quickLoginManager.encryptAndStoreToken(response, controller.keyCreator);
					// The callbacks are copied to a local, so the null check and the call use the
					// same reference.
					final FingerprintDialogController.FingerprintCallbacks tempCallbacks = controller.callbacks;

					if (tempCallbacks != null)
						tempCallbacks.onAuthenticated();

					controller.finishAuthentication();
				}
				catch (IllegalStateException e)
				{
					controller.showFailure();
				}

				break;
			case 2:
				final PendingComment comment = (PendingComment) target;

				// The file upload pk is stored even when empty, because getStringOrEmpty returns a
				// string. A failed put is only logged, and the comment is still marked uploaded
				// with state 1.
				if (response.isSuccess())
				{
					final JsonPayload payload = new JsonPayload(response.getData());
					final String pk = payload.getStringOrEmpty("file_upload_pk");

					try
					{
						comment.put("PENDING_COMMENT_FILE_UPLOAD_PK", pk);
					}
					catch (JSONException e)
					{
						Logger.logDebugWithTag("x8.a", "unable to save file upload pk");
						e.printStackTrace();
					}

					comment.setImageUploaded(true);

					comment.state = 1;

					// If posting was requested while the upload was running, the comment is
					// submitted now.
					if (comment.getBoolean("PENDING_COMMENT_POST_REQUESTED"))
						comment.submitComment();
				}
				else
				{
					comment.setImageUploaded(false);
					Logger.logError("x8.a", "failed to upload image");
				}

				// Listeners are notified after both success and failure.
				comment.notifyListeners();

				break;
			default:
				// The view is cast to several activity types depending on the branch, so it must
				// be castable to each one used.
				final NewsfeedPresenter holder = (NewsfeedPresenter) target;
				final Celebration celebration = ServiceLocator.getService(CelebrationService.class).parseCelebration(response);

				// A response that gives no celebration shows the deeplink error dialog, but only
				// while the activity is alive.
				if (celebration == null)
				{
					NewsfeedPresenter.NewsfeedView view = ((NewsfeedPresenter) holder).view2;

					if (((BaseActivity) view).isActivityAlive())
						((NewsfeedLandingActivity) view).showErrorDialog(R.string.deeplink_failed_to_load, 0);

					new VolleyError("Celebration is null");
				}
				else
				{
					// With no card, the event's newsfeed is set to the current member's default
					// newsfeed, only if both the event and the member exist.
					if (!celebration.canShowCard())
					{
						final NewsfeedEvent event = celebration.getEvent();

						if (event != null)
						{
							final CurrentMember currentMember = MainApplication.currentMember;

							if (currentMember != null)
								event.newsfeed = currentMember.getNewsfeedList().getDefaultNewsfeed();
						}
					}

					NewsfeedPresenter.NewsfeedView view = ((NewsfeedPresenter) holder).view2;

					if (((BaseActivity) view).isActivityAlive())
					{
						// Celebrations that can show a card open the card fragment in the landing
						// activity; the rest open the celebration fragment.
						final boolean useNewDetailView = celebration.canShowCard();

						if (useNewDetailView)
							((NewsfeedLandingActivity) view).showCardFragment(celebration, false, ((NewsfeedLandingActivity) view));
						else
							CelebrationFragment.showCelebration((NewsfeedActivity) view, celebration);
					}
				}

				break;
		}
	}
}
