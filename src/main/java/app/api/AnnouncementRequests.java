/*
 * Builds two announcement calls against the v5 API and hands them to the request dispatcher. One
 * marks an announcement dismissed for the signed-in user, and the other pages through the
 * announcement list. Both stop early when NetworkHelper.validateRequest rejects the queue or
 * callbacks.
 */
package app.api;

import android.net.Uri;

import app.di2.MainApplication;
import app.model.Announcement2;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import com.android.volley.Response;

public final class AnnouncementRequests extends ApiHelper {

    public static void dismissAnnouncement(RequestDispatcher requestQueue, Response.Listener listener, ErrorHandler errorListener, Announcement2 announcement) {
        if (!NetworkHelper.validateRequest(requestQueue, listener, errorListener)) {
            return;
        }

        // The announcement id is formatted straight into the path. The user pk comes from the
        // global settings rather than from a parameter.
        String url = NetworkHelper.buildUrl(String.format("/api/v5/announcements/%1$s", announcement.getAnnouncementId()));
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("userId", String.valueOf(MainApplication.settings.getUserPk()));
        builder.appendQueryParameter("status", "dismissed");


        // Method code 2 (Volley's Request.Method.PUT value) with no body; everything travels in
        // the query string. Nothing is returned to the caller.
        ApiRequest apiRequest = new ApiRequest(2, builder.build().toString(), null, listener, errorListener);
        requestQueue.enqueue(apiRequest);

    }

    public static ApiRequest fetchAnnouncements(RequestDispatcher requestQueue, Response.Listener listener, ErrorHandler errorListener,
                                                      int page, boolean includeExpired, boolean includeDismissed) {

        if (!NetworkHelper.validateRequest(requestQueue, listener, errorListener)) {
            return null;
        }

        String url = NetworkHelper.buildUrl("/api/v5/announcements");
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Page size is fixed at 25, and page is passed through as given, so the caller owns the
        // numbering.
        builder.appendQueryParameter("pageSize", String.valueOf(25));
        builder.appendQueryParameter("page", String.valueOf(page));
        builder.appendQueryParameter("includeExpired", Boolean.toString(includeExpired));
        builder.appendQueryParameter("includeDismissed", Boolean.toString(includeDismissed));

        ApiRequest apiRequest = new ApiRequest(0, builder.build().toString(), null, listener, errorListener);
        requestQueue.enqueue(apiRequest);
        return apiRequest;

    }
}
