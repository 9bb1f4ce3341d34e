/*
 * On a failed standings refresh, clears the pending request so another can be made, then shows the
 * network error only while the activity is still alive.
 */
package app.leaderboard;

import com.valbemex.client.activity.results_driver.CampaignStandingsActivity;

import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class StandingsRefreshListener extends ErrorHandler {

  public final CampaignStandingsActivity activity;

  public StandingsRefreshListener(CampaignStandingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onError(VolleyError error) {
    activity.standingsRequest = null;
    if (!activity.isActivityAlive()) {
      return;
    }
    activity.showSystemNetworkError();
  }
}
