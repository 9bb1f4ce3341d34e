/*
 * Serves as one Volley success listener for several screens. The kind given at construction picks
 * the branch that onResponse runs and the type that target is cast to. Kind 0 posts approval tab
 * counts to an ApprovalsViewModel, 1 refreshes an EventFragment, 2 stores the check-in survey on
 * an AllieCheckInManager, and 3 stores program info for a MenuViewModel. Any other kind records a
 * like for a SocialActionPresenter. A kind paired with a target of another type fails with
 * ClassCastException, and every branch reads the response as an ApiResponse.
 */
package app.approvals;

import approvals.ApprovalAttachment;
import approvals.ApprovalComment;
import approvals.ApprovalRule;

import app.analytics.AnalyticsEvents;
import app.analytics.DialogHelper;
import app.di2.MainApplication;
import app.media.upload.AllieCheckInManager;
import app.model3.NewsfeedEvent;
import app.newsfeed2.ReactionType2;
import app.newsfeed3.FeedActionHandler;
import app.portal.ProgramInfo;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;

import feed.comment.SocialActionPresenter;

import jsonmodel.JsonModel;

import net.sydalor.ApiResponse;

import survey.model.SurveyInstance;

import com.android.volley.Response;

public final class ResponseHandler implements Response.Listener {
    public final int kind;
    public final Object target;

    public ResponseHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 0: {
                ApprovalsViewModel viewModel = (ApprovalsViewModel)this.target;
                ApiResponse apiResponse = (ApiResponse)response;
                viewModel.getClass();
                JsonModel attachment = new ApprovalAttachment(apiResponse.getData());
                // Reads data.updatedCounts.countsPerTab. postValue is used, so this also works off
                // the main thread.
                ApprovalComment value = attachment.getAJSONObject(ApprovalRule.class, "updatedCounts").getAJSONObject(ApprovalComment.class, "countsPerTab");
                viewModel.updatedCounts.postValue(value);
                return;
            }
            case 1: {
                EventFragment fragment = (EventFragment)this.target;
                ApiResponse apiResponse = (ApiResponse)response;
                int defaultValue = EventFragment.DEFAULT_VALUE3;
                // A fragment no longer added is skipped, since the branches below use its activity
                // and its views.
                if (!fragment.isAdded()) {
                    return;
                }
                if (!apiResponse.isSuccess()) {
                    return;
                }
                NewsfeedEvent newsfeedObj = new NewsfeedEvent(apiResponse.getData());
                // Type 14 with a celebration goes to the listener, and an event without data shows
                // an OK dialog. Otherwise the local event is updated in place and redrawn.
                if (newsfeedObj.getType() == 14 && newsfeedObj.getCelebration() != null) {
                    fragment.listener.onCelebrationSelected(newsfeedObj.getCelebration());
                } else if (!newsfeedObj.hasData()) {
                    int[] buttons = {R.string.dialog_action_ok};
                    DialogHelper.showDialogWithListener((BaseActivity) fragment.getActivity(), R.string.problem_loading_item, buttons, new FeedActionHandler(0, fragment));
                } else {
                    // The current event's newsfeed is put on the fetched object before that object
                    // is copied over the event.
                    newsfeedObj.newsfeed = fragment.event.getNewsfeed();
                    String thumbnailUrl = newsfeedObj.getThumbnailUrl();
                    String thumbnailUrl2 = fragment.event.getThumbnailUrl();
                    // Is true only for a non-null new thumbnail that differs from the old one. For
                    // example, old a.png and new b.png give true, while a null new thumbnail gives
                    // false; refreshView receives the result.
                    boolean z = thumbnailUrl != null && !thumbnailUrl.equals(thumbnailUrl2);
                    fragment.event.copyFrom(newsfeedObj);
                    fragment.refreshView(z);
                }
                return;
            }
            case 2: {
                AllieCheckInManager checkInManager = (AllieCheckInManager)this.target;
                ApiResponse apiResponse = (ApiResponse)response;
                checkInManager.getClass();
                // The survey is kept on the manager and in settings. The check-in is then marked
                // received, so notifyIfReady acts once the preferences are in too.
                SurveyInstance survey = checkInManager.survey = new SurveyInstance(apiResponse);
                MainApplication.settings.surveyInstance = survey;
                checkInManager.checkInReceived.set(true);
                checkInManager.notifyIfReady();
                return;
            }
            case 3: {
                MenuViewModel viewModel2 = (MenuViewModel)this.target;
                ApiResponse apiResponse2 = (ApiResponse)response;
                // A failed response posts false to isReady and leaves the program info and token
                // untouched.
                if (!apiResponse2.isSuccess()) {
                    viewModel2.isReady.postValue(Boolean.FALSE);
                    return;
                }
                // The program info and the token are both taken from the same response data.
                MainApplication.apiClient.setProgramInfo(new ProgramInfo(apiResponse2.getData(), MainApplication.apiClient.getDomain()));
                MainApplication.apiClient.setPfaToken(apiResponse2.getData());
                viewModel2.isReady.postValue(Boolean.TRUE);
                return;
            }
            default: {
                SocialActionPresenter socialActionPresenter = (SocialActionPresenter)this.target;
                ApiResponse apiResponse3 = (ApiResponse)response;
                // Logs the like under a fixed source label; the response content is not read.
                AnalyticsEvents.trackReaction("PFA (Android)", false, socialActionPresenter.event.getPk(), socialActionPresenter.event.getStringOrEmpty("type"), ReactionType2.LIKED);
                return;
            }
        }
    }
}
