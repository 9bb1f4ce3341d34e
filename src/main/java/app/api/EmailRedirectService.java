package app.api;

import android.net.Uri;

import app.deeplink.ApiResponseHandler;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;

import java.util.List;

/**
 * Builds the request that trades an email link for a login redirect.
 */
public final class EmailRedirectService extends ApiHelper {
  /**
   * Requests the login redirect for an email link
   * @param uri email link whose third path segment is sent as the redirect value
   */
  public static void fetchLoginRedirect(RequestDispatcher requestDispatcher,
    ApiResponseHandler successCallback,
    ErrorHandler errorCallback,Uri uri) {
    if (!NetworkHelper.validateRequest(requestDispatcher, successCallback, errorCallback)) {
      return;
    }
    List<String> pathSegments = uri.getPathSegments();
    // Takes the third path segment, so "/a/b/TOKEN" sends "TOKEN". Paths with fewer than three
    // segments send an empty redirect value.
    String encryptedMessage = pathSegments.size() >= 3? pathSegments.get(2) : "";
    String baseUrl = NetworkHelper.buildUrl("/api/v2/apps/login/redirect_from_email");
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    // Uri.Builder percent-encodes the value before it goes into the query.
    builder.appendQueryParameter("redirect", encryptedMessage);
    String url = builder.build().toString();
    ApiRequest request =
      new ApiRequest(0, url, null, successCallback, errorCallback);
    requestDispatcher.enqueue(request);
  }
}
