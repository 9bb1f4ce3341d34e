/*
 * Builds and queues the two notification calls for the signed-in user: fetching a page of
 * notifications and updating one notification. Both first pass NetworkHelper.validateRequest and
 * then read the user pk from the stored member settings. A missing pk, or a missing message id for
 * the update, is reported to the error handler and yields null instead of a request. A returned
 * request has already been enqueued, so the caller only holds on to it.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Marks the class for New Relic instrumentation, which goes with the JSONObjectInstrumentation
 * call that serializes the update body.
 */
@Instrumented
public final class NotificationRequests extends PromoProduct {
    /** Make the call to get a page of this user's notifications, optionally only the unread ones
     */
    @Deprecated
    public static ApiRequest getNotifications(RequestDispatcher dispatcher,
                                              Response.Listener callback,
                                              ErrorHandler errorHandler,
                                              boolean unreadOnly, int page, int pageSize) {
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;
        final CurrentMember settings = MainApplication.settings;
        final String userPk = settings.getUserPk();
        if (TextUtils.isEmpty(userPk)) {
            errorHandler.onErrorResponse(new VolleyError("no user pk"));
            return null;
        }
        // The pk is formatted straight into the path without URL encoding, e.g. pk 42 gives
        // /api/v5/users/42/notifications.
        String url = NetworkHelper.buildUrl(String.format("/api/v5/users/%1$s/notifications", userPk));
        // Page and page size go out as given, with no range check; isMobile and availability are
        // fixed on every fetch.
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("pageSize", String.valueOf(pageSize))
                .appendQueryParameter("isMobile", "true")
                .appendQueryParameter("availability", "available");
        // Without the flag, no status parameter is sent at all.
        if (unreadOnly) {
            builder.appendQueryParameter("status", "unread");
        }

        url = builder.build().toString();
        final ApiRequest request = new ApiRequest(0, url, null, callback, errorHandler);
        dispatcher.enqueue(request);
        return request;
    }

    /**
     * Update the given notification of the current user.
     * @param messageId ID of the message to update
     * @param paramObject object with the values to send
     * @param callback callback for the result of the update
     * @return the queued request, or null if the request could not be made
     */
    public static ApiRequest updateNotification(RequestDispatcher dispatcher,
                                              Response.Listener callback,
                                              ErrorHandler errorHandler, String messageId,
                                                JSONObject paramObject) {
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;
        final CurrentMember settings = MainApplication.settings;
        final String userPk = settings.getUserPk();
        if (TextUtils.isEmpty(userPk)) {
            errorHandler.onErrorResponse(new VolleyError("no user pk"));
            return null;
        }
        // Checked after the user pk, so a call missing both reports only "no user pk".
        if (TextUtils.isEmpty(messageId)) {
            errorHandler.onErrorResponse(new VolleyError("no message id"));
            return null;
        }
        String url = NetworkHelper.buildUrl(String.format("/api/v5/users/%1$s/notifications/%2$s", userPk, messageId));
        // The body is the parameter object serialized as JSON through the instrumentation helper.
        final String postData = JSONObjectInstrumentation.toString(paramObject);
        // Method code 7, against 0 for the fetch; in Volley's Request.Method numbering, 0 is GET
        // and 7 is PATCH.
        final ApiRequest request = new ApiRequest(7, url, postData, callback, errorHandler);
        dispatcher.enqueue(request);
        return request;
    }
}
