package app.leaderboard;

import android.view.View;

import com.valbemex.client.activity.results_driver.CampaignStandingsActivity;

import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class StandingsCleanupListener extends ErrorHandler {

  public final CampaignStandingsActivity activity;

  public StandingsCleanupListener(CampaignStandingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onError(VolleyError error) {
    // Unlike the refresh handler, nothing is reset after the activity is gone, including
    // standingsRequest.
    if (!activity.isActivityAlive()) {
      return;
    }

    activity.showSystemNetworkError();
    // On error, the footer progress is hidden and the scroll helper is disabled before the request
    // is cleared.
    activity.footerProgress.setVisibility(View.GONE);
    activity.scrollHelper.enabled = false;
    activity.standingsRequest = null;
  }
}
