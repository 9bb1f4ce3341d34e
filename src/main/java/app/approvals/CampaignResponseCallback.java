/*
 * Handles three kinds of Volley response, chosen by the kind set at construction. Kind 0 posts the
 * raw response to the approvals view model. Kind 1 refreshes the campaign select screen and may
 * open one campaign's standings once. Any other kind stores a survey question built from the
 * response on both the check-in manager and the app settings. The target's runtime type must match
 * the kind.
 */
package app.approvals;

import android.content.Intent;
import android.text.TextUtils;

import com.valbemex.client.activity.results_driver.CampaignSelectActivity;
import com.valbemex.client.activity.results_driver.CampaignStandingsActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.media.upload.AllieCheckInManager;
import survey.model.SurveyQuestion;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;

import com.android.volley.Response;

public final class CampaignResponseCallback implements Response.Listener {
    public final int kind;
    public final Object target;
    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0: {
                ApprovalsViewModel approvalsViewModel = (ApprovalsViewModel) this.target;
                ApiResponse apiResponse = (ApiResponse) obj;
                approvalsViewModel.lastResponse.postValue(apiResponse);
                return;
            }
            case 1: {
                CampaignSelectActivity campaignSelectActivity = (CampaignSelectActivity) this.target;
                ApiResponse response = (ApiResponse) obj;

                // Once the activity is no longer alive nothing happens, not even stopping the
                // refresh spinner.
                if (campaignSelectActivity.isActivityAlive()) {
                    campaignSelectActivity.swipeRefresh.setRefreshing(false);
                    // A null response, or one without "participantViewData", shows the network
                    // error instead.
                    if (response != null && response.has("participantViewData")) {
                        if (campaignSelectActivity.campaignGroup != null) {
                            campaignSelectActivity.campaignGroup.update(response.getAJSONObject(JsonModel.class, "participantViewData", true));
                        }

                        campaignSelectActivity.loadCampaigns();

                        Intent intent = campaignSelectActivity.getIntent();
                        String campaignPk = intent.getStringExtra("RESULTS_DRIVER_CAMPAIGN_PK");

                        // A campaign key passed in the launching intent opens that campaign's
                        // standings directly, but only when the group has a non-empty name.
                        if (!TextUtils.isEmpty(campaignPk)) {
                            String name = "";
                            String campaignName = campaignSelectActivity.campaignGroup != null ? campaignSelectActivity.campaignGroup.getName() : name;
                            if (!TextUtils.isEmpty(campaignName)) {
                                ServiceLocator.getService(IntentNavigator.class);
                                Intent openIntent = new Intent(campaignSelectActivity, CampaignStandingsActivity.class);
                                openIntent.putExtra("RESULTS_DRIVER_NAME", campaignName);
                                openIntent.putExtra("campaign_pk", campaignPk);
                                IntentNavigator.startActivitySafely(campaignSelectActivity, openIntent);
                            }
                            // The extra is removed whether or not standings opened, so a later
                            // refresh does not open them again.
                            intent.removeExtra("RESULTS_DRIVER_CAMPAIGN_PK");
                        }
                    } else {
                        campaignSelectActivity.showSystemNetworkError();
                    }
                }
                return;
            }
            default: {
                AllieCheckInManager allieCheckInManager = (AllieCheckInManager) this.target;
                ApiResponse response = (ApiResponse) obj;

                allieCheckInManager.askMeLater = new SurveyQuestion(response);
                MainApplication.settings.askMeLater = allieCheckInManager.askMeLater;
                // The flag is set before notifyIfReady is called, so that call already sees the
                // preferences as received.
                allieCheckInManager.preferencesReceived.set(true);
                allieCheckInManager.notifyIfReady();
                return;
            }
        }
    }

    /**
     * Pairs a branch number with the object that branch casts to.
     */
    public CampaignResponseCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
