package app.api;

import android.net.Uri;
import android.text.TextUtils;

import app.di2.PreferenceKeys;
import app.di2.MainApplication;
import app.model3.Comment;
import app.model3.NewsfeedEvent;
import app.model3.Prize;
import app.model3.Reward;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.portal.PortalConfig;
import com.android.volley.Response;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;
import pool.NameEntry;
import com.android.volley.VolleyError;

import com.valbemex.client.dto.newsfeed.Celebration;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that build and enqueue celebration API requests, and turn celebration responses
 * into model objects.
 */
@Instrumented
public final class CelebrationService extends ApiHelper {
  /**
   * Fetches celebration card
   *
   * @param pk - celebration card pk
   * @param accessKey - access key for the card.
   */
  public static void fetchCelebrationCard(
    RequestDispatcher requestDispatcher,
    ErrorHandler errorHandler,
    Response.Listener<ApiResponse> successCallback,
    String pk,
    String accessKey) {
    // Check compatibility
    if (!NetworkHelper.validateRequest(requestDispatcher, successCallback, errorHandler)) {
      // When validation fails, the method returns without enqueueing and without emitting an error
      // of its own.
      return;
    }
    // check emptiness
    if (TextUtils.isEmpty(pk)) {
      // TextUtils.isEmpty treats null and "" alike. Each missing value gets its own message, and
      // nothing is sent.
      errorHandler.onErrorResponse(new VolleyError("invalid pk value"));
      return;
    }

    if (TextUtils.isEmpty(accessKey)) {
      errorHandler.onErrorResponse(new VolleyError("invalid access code"));
      return;
    }

    String baseUrl = NetworkHelper.buildUrl("/api/v4/celebration/card");
    // Uri.Builder percent-encodes appended values, so a pk or key that holds spaces or '&' cannot
    // split the query.
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    builder.appendQueryParameter("cardPK", pk);
    builder.appendQueryParameter("accessKey", accessKey);

    String url = builder.build().toString();
    ApiRequest request =
      new ApiRequest(0, url, null, successCallback, errorHandler);
    requestDispatcher.enqueue(request);
  }

  /**
   * Fetches list of upcoming celebrations
   */
  public static ApiRequest fetchUpcomingCelebrations(RequestDispatcher requestDispatcher,
    Response.Listener<ApiResponse> successCallback,
    ErrorHandler errorHandler) {
    // Check compatibility
    if (!NetworkHelper.validateRequest(requestDispatcher, successCallback, errorHandler)) {
      return null;
    }

    // Build URL
    String baseUrl = NetworkHelper.buildUrl("/api/v5/upcoming-celebrations");

    // No parameters are added, so the URL is only parsed and rebuilt.
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    String url = builder.build().toString();
    ApiRequest request = 
      new ApiRequest(5, url, null, successCallback, errorHandler);
    requestDispatcher.enqueue(request);
    // Returned so the screen can cancel it.
    return request;
  }

  /**
   * Deletes a comment of a celebration's event (the newsfeed event comment's pk) on the portal's
   * domain.
   */
  public static void deleteComment(RequestDispatcher requestDispatcher,
    Response.Listener<ApiResponse> successCallback, ErrorHandler errorHandler,
    Comment comment, Celebration celebration, PortalConfig portal) {
    if (!NetworkHelper.validateRequest(requestDispatcher, successCallback, errorHandler)) {
      return;
    }
    String path = String.format("/api/v5/newsfeed-events/%s/comments/%s", Uri.encode(celebration.getEvent().getPk()),
      Uri.encode(comment.getStringOrEmpty("news_feed_event_comment_pk")));
    String url = new Uri.Builder().scheme("https").authority(portal.getDomain()).path(path).build().toString();
    requestDispatcher.enqueue(new ApiRequest(3, url, null, successCallback, errorHandler));
  }

  /**
   * Parses the celebration card, members to thank, recipient, event, mode and milestone date
   * from the celebration card response.
   *
   * @param response api response for celebration card
   * @return the parsed Celebration, or null when response is null
   */
  public static Celebration parseCelebration(JsonModel response) {
    // A null response yields null before any parsing happens, so callers must check for it.
    if (response == null) {
      return null;
    }

    // parse new celebration dto
    Celebration cel = response.getAJSONObject(Celebration.class, "cardDTO", true);
    try {
      // An absent membersToThank leaves the key unset. A JSONException is only logged, and parsing
      // continues.
      if (response.has("membersToThank")) {
        cel.put("membersToThank", response.getJSONArray("membersToThank"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      // A present value is written back unchanged. The catch branch is the path that supplies the
      // default display from settings when the read fails.
      cel.put("recipientDisplayDTO", cel.get("recipientDisplayDTO"));
    } catch (JSONException e) {
      try {
        cel.put("recipientDisplayDTO", MainApplication.settings.getDefaultRecipientDisplay());
      } catch (JSONException ex) {
        ex.printStackTrace();
      }
    }

    // parse newsfeed event obj
    NewsfeedEvent event = response.getAJSONObject(NewsfeedEvent.class, "event", true);
    // The event is attached only when it exists and holds data, so an empty event never replaces
    // anything on the card.
    if (event != null && event.hasData()) {
      cel.setEvent(event);
    }

    String mode = response.getStringOrEmpty("mode");
    // An empty mode leaves the card's mode as it is.
    if (!TextUtils.isEmpty(mode)) {
      cel.setMode(mode);
    }

    // parse milestoneDate object.
    JSONObject milestoneDate = response.getJSONObject("milestoneDate");
    try {
      cel.put("milestoneDate", milestoneDate);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return cel;
  }

  /**
   * Fetches filtered hierarchies
   * 
   * @return the enqueued request, or null if the request could not be made
   */
  public static ApiRequest fetchCelebrationHierarchies(RequestDispatcher requestDispatcher,
    Response.Listener<ApiResponse> successCallback,
    ErrorHandler errorHandler) {
    // Returns null instead of a request when validation fails, so callers must check for null.
    if (!NetworkHelper.validateRequest(requestDispatcher, successCallback, errorHandler)) {
      return null;
    }

    String baseUrl = NetworkHelper.buildUrl("/api/v5/hierarchies-filtered");
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();

    // page size of 50 hierarchies
    builder.appendQueryParameter("pageSize", Integer.toString(50));
    builder.appendQueryParameter("isEmptyTypeAllowed", "false");

    String url = builder.build().toString();
    ApiRequest request =
      new ApiRequest(0, url, null, successCallback, errorHandler);
    requestDispatcher.enqueue(request);
    // The request is returned so the caller can keep a handle to it after enqueueing.
    return request;
  }

  /**
   * Fetches upcoming celebrations hierarchy
   *
   * @return the enqueued request, or null if the parameters are invalid
   */
  public static ApiRequest fetchUpcomingCelebrationsHierarchy(RequestDispatcher requestDispatcher,
    Response.Listener<ApiResponse> successCallback,
    ErrorHandler errorHandler, String startDate, String endDate, String celebrationType, String visibility) {
    // sanity check
    if (!NetworkHelper.validateRequest(requestDispatcher, successCallback, errorHandler)
      || TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
      // One message covers both a failed validateRequest and an empty start or end date.
      errorHandler.onErrorResponse(new VolleyError("invalid parameters"));
      return null;
    }

    String baseUrl = NetworkHelper.buildUrl("/api/v5/upcoming-celebrations-hierarchy");
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();

    // date range and filters
    builder.appendQueryParameter("startDate", startDate);
    builder.appendQueryParameter("endDate", endDate);
    // Only the dates are checked. Type and visibility are passed through as given.
    builder.appendQueryParameter("celebrationType", celebrationType);
    builder.appendQueryParameter("visibility", visibility);
    // page size of 50 hierarchies
    builder.appendQueryParameter("pageSize", Integer.toString(50));

    String url = builder.build().toString();
    ApiRequest request =
      new ApiRequest(0, url, null, successCallback, errorHandler);
    requestDispatcher.enqueue(request);
    return request;
  }

  /**
   * Builds a sorted list of localized names for the response items, using the
   * en-US translation when there is none for the current locale
   *
   * @param response api response containing items
   * @return list of localized name entries
   */
  public static ArrayList buildLocalizedNames(ApiResponse response) {
    // Each NameEntry pairs a display translation with the reward's raw name.
    ArrayList localizedNamesEntries = new ArrayList<NameEntry>();
    List<Reward> items = response.getAJSONObjectArray(Reward.class, "items");
    boolean translationExist;
    String defaultName;
    for (Reward r: items) {
      // Rewards whose name equals the settings default name are left out entirely.
      if (r.getStringOrEmpty("name").equals(MainApplication.settings.getDefaultName())) {
        continue;
      }
      // Reset for each reward so a fallback never carries over from the previous one.
      translationExist = false;
      defaultName = "";
      List<Prize> localizedNames = r.getAJSONObjectArray(Prize.class, "localizedNames");
      for (Prize translatedName: localizedNames) {
        // A match on the current locale wins and stops the scan. Any en-US entry seen earlier is
        // then ignored.
        if (translatedName.getStringOrEmpty("locale").equals(MainApplication.settings.getStringOrEmpty("localeId"))) {
          translationExist = true;
          localizedNamesEntries.add(new NameEntry(translatedName.getStringOrEmpty("translation"), r.getStringOrEmpty("name")));
          break;
        }
        // Remembered as the fallback. If there are several en-US entries, the last one before the
        // scan ends is kept.
        if (translatedName.getStringOrEmpty("locale").equals("en-US")) {
          defaultName = translatedName.getStringOrEmpty("translation");
        }
      }
      // With neither a locale match nor en-US, the entry is still added, with an empty
      // translation.
      if (!translationExist) {
        localizedNamesEntries.add(new NameEntry(defaultName, r.getStringOrEmpty("name")));
      }
    }

    // Sorted once, after every entry has been added. The order comes from StringKeyComparator.
    Collections.sort(localizedNamesEntries, new StringKeyComparator());
    return localizedNamesEntries;
  }

  /**
   * Stores a false flag for the given key in the JSON kept under the session preference key.
   *
   * @param activityKey key whose flag is set to false.
   */
  public static void disableFlag(String activityKey) {
    try {
      String key = PreferenceKeys.sessionKey;
      // Other keys already stored in the session JSON are kept. Only activityKey is overwritten.
      String session = MainApplication.getStringPref(key);
      JSONObject obj;
      if (!TextUtils.isEmpty(session)) {
        // Stored text that is not valid JSON throws here, so nothing is written back.
        obj = new JSONObject(session);
      } else {
        obj = new JSONObject();
      }
      obj.put(activityKey, false);
      // Serialized through the New Relic instrumentation wrapper before being stored.
      MainApplication.setStringPref(key, JSONObjectInstrumentation.toString(obj));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
