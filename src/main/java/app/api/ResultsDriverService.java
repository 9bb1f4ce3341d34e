/*
 * Builds paged requests for results driver leaderboards and campaign lists, and turns a
 * leaderboard response into standing objects. Both fetch methods first run the shared request
 * validation and return null if it fails. Missing campaign or module data is reported through the
 * error handler, also returning null. Otherwise each builds the query, enqueues the request and
 * returns it so the caller can keep or cancel it. parseLeaderboard needs no network state and
 * works only on the response it is given.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import app.campaign.Campaign;
import app.campaign.CampaignGroup;
import app.campaign.CampaignMetric;
import app.campaign.CampaignStanding;
import app.campaign.TierList;
import app.campaign.Tier;
import app.member2.UserProfile;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import com.android.volley.Response;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

public final class ResultsDriverService extends ApiHelper {

  /**
   * Each entry of the "leaderboard" array becomes one CampaignStanding, in response order. The
   * team name from "teamDisplay" is stored as the full name of a new UserProfile. Metrics start as
   * an empty list.
   */
  public static ArrayList parseLeaderboard(ApiResponse response) {
    ArrayList results = new ArrayList<CampaignStanding>();
    int index = 0;
    java.util.List<TierList> itemsarray = response.getAJSONObjectArray(TierList.class, "leaderboard");
    Iterator<TierList> itr = itemsarray.iterator();
    while (itr.hasNext()) {
      TierList rawStanding = itr.next();
      CampaignStanding standing = new CampaignStanding();
      // A position that is not positive falls back to the entry's zero-based index, so the third
      // entry with position 0 gets 2.
      if (rawStanding.getInt("position") > 0) {
        int position = rawStanding.getInt("position");
        try {
          standing.put("position", position);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      } else {
        try {
          standing.put("position", index);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      // The formatted position is copied as given, or as an empty string, and is not rebuilt from
      // the fallback position.
      String positionFormatted = rawStanding.getStringOrEmpty("positionFormatted");
      try {
        standing.put("positionFormatted", positionFormatted);
      } catch (JSONException e) {
        e.printStackTrace();
      }
 
      // Tiers already set on the entry are reused; only when they are null are they parsed from
      // "standingsByMetrics".
      if (rawStanding.tiers == null) {
        rawStanding.tiers = rawStanding.getAJSONObjectArray(Tier.class, "standingsByMetrics");
      }
 
      // Progress comes from the last tier. It is left unset when standingsByMetrics has no entry.
      if (!rawStanding.tiers.isEmpty()) {
        // The last tier supplies the progress, so with three tiers the value at index 2 is used.
        double progress = rawStanding.tiers.get(rawStanding.tiers.size() - 1).getDoubleOrEmpty("progress");
        try {
          standing.put("progress", progress);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      standing.metrics = new ArrayList<>();
      UserProfile profile = new UserProfile();
      String teamName = rawStanding.getAJSONObject(JsonModel.class, "teamDisplay").getString("teamName", true, false);
      profile.setFullName(teamName);
      standing.memberDisplay = profile;
      results.add(standing);
      // The index advances for every entry, whether or not it had its own position, so fallback
      // positions stay aligned with list order.
      index += 1;
    }
    return results;
  }
  
  public static ApiRequest fetchLeaderboard(RequestDispatcher requestDispatcher,
    Response.Listener<ApiResponse> successCallback,
    ErrorHandler errorHandler, Campaign campaign, int offset, int limit) {

    if (!NetworkHelper.validateRequest(requestDispatcher, successCallback, errorHandler)) {
      return null;
    }
    
    // A missing campaign or an empty pk is reported to the error handler instead of being thrown,
    // and nothing is enqueued.
    if(campaign == null) {
      errorHandler.onErrorResponse(new VolleyError("no campaign module provided"));
      return null;
    }
    
    String campaignPK = campaign.getPk();
    if (TextUtils.isEmpty(campaignPK)) {
      errorHandler.onErrorResponse(new VolleyError("no campaign pk"));
      return null;
    }
    
    String baseURL = ""; 
    String pkParam = "";
    
    // Type "1" uses the standings-by-metric endpoint only when the campaign has exactly one
    // metric, and standings-by-points otherwise. Type "2" uses the v4 leaderboard, and each
    // endpoint names the pk parameter differently.
    switch (campaign.getCampaignType()) {
      case "1":
        if (campaign.getCampaignMetrics().size() == 1) {
          baseURL = NetworkHelper.buildUrl("/api/v2/results_driver/standingsByMetric"); 
        } else {
          baseURL = NetworkHelper.buildUrl("/api/v2/results_driver/standingsByPoints");
        }
        pkParam = "campaignInstancePK";
        break;
      case "2":
        baseURL = NetworkHelper.buildUrl("/api/v4/resultsDriverCampaign/leaderboard");
        pkParam = "instance";
        break;
      }
    
    // A zero or negative limit becomes 60.
    if (limit <= 0) {
      limit = 60;
    }
    
    Uri.Builder builder = Uri.parse(baseURL).buildUpon();
    builder.appendQueryParameter(pkParam, campaignPK);
    builder.appendQueryParameter("offset", offset + "");
    builder.appendQueryParameter("limit", limit + "");
    
   
    // Single-metric campaigns of either type also send the first metric's pk.
    if(campaign.getCampaignMetrics().size() == 1){
      builder.appendQueryParameter("metricPK", ((CampaignMetric) campaign.getCampaignMetrics().get(0)).getStringOrEmpty("metricPK"));
    }

    ApiRequest request =
      new ApiRequest(0, builder.build().toString(), null, successCallback, errorHandler);

    requestDispatcher.enqueue(request);
    return request;
  }
 
  public static ApiRequest fetchCampaigns(RequestDispatcher requestDispatcher,
    Response.Listener<ApiResponse> successCallback, 
    ErrorHandler errorHandler, CampaignGroup campaignGroup, int offset, int limit) {
    
    if (!NetworkHelper.validateRequest(requestDispatcher, successCallback, errorHandler)) {
      return null;
    }
    
    if(campaignGroup == null) {
      errorHandler.onErrorResponse(new VolleyError("no Driver module provided"));
      return null;
    }
    
    String moduleId = campaignGroup.getStringOrEmpty("module_pk");
    if(TextUtils.isEmpty(moduleId)){
      errorHandler.onErrorResponse(new VolleyError("no module pk"));
      return null;
    }
    
    // With no positive limit, the page size is at least 60 and grows to the number of campaigns
    // already on the group. For example, 75 campaigns give 75 and 10 give 60.
    if(limit <= 0){
      limit = Math.max(60, campaignGroup.getCampaigns().size());
    }

    String baseUrl = NetworkHelper.buildUrl("/api/v4/resultsDriverCampaign/campaigns");
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    builder.appendQueryParameter("modulePK", moduleId);
    builder.appendQueryParameter("limit", limit + "");
    builder.appendQueryParameter("offset", offset + "");
    
    //Only return ACTIVE, CLOSED and COMPLETE campaigns
    builder.appendQueryParameter("status[]", "ACTIVE");
    // Each call appends another value, so the query carries status[] three times.
    builder.appendQueryParameter("status[]", "CLOSED");
    builder.appendQueryParameter("status[]", "COMPLETE");
    
    ApiRequest request =
      new ApiRequest(0, builder.build().toString(), null, successCallback, errorHandler);

    requestDispatcher.enqueue(request);
    return request;
  }
}
