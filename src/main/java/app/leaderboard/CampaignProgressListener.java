/*
 * Handles a failed network request for campaign progress by telling the activity to show its
 * system network error, ignoring the error's details.
 */
package app.leaderboard;

import com.valbemex.client.activity.results_driver.CampaignProgressActivity;

import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class CampaignProgressListener extends ErrorHandler {

  public final CampaignProgressActivity activity;

  public CampaignProgressListener(CampaignProgressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onError(VolleyError error) {
    activity.showSystemNetworkError();
  }
}
