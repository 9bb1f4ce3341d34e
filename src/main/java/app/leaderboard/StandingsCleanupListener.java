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
    // On error, the footer progress is hidden and the scroll helper's loading flag is cleared before
    // the request is, as the page handler does on success.
    activity.footerProgress.setVisibility(View.GONE);
    activity.scrollHelper.loading = false;
    activity.standingsRequest = null;
  }
}
