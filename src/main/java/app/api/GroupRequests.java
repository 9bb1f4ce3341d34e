package app.api;

import android.net.Uri;

import app.model2.JsonContentItem;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import com.android.volley.Response;
import net.sydalor.ApiResponse;

public final class GroupRequests extends PromoProduct {
    /**
     * Only builds and returns the URL; nothing is enqueued. The group pk is sent twice, as
     * group_pk and as searchInGroups[].
     */
    public static String getGroup(String groupPk) {
        String groupUrl = NetworkHelper.buildUrl("/api/v2/group/get");
        Uri.Builder builder = Uri.parse(groupUrl).buildUpon();
        builder.appendQueryParameter("group_pk", groupPk)
                .appendQueryParameter("searchInGroups[]", groupPk)
                .appendQueryParameter("allowSelf", "false");
        groupUrl = builder.build().toString();
        return groupUrl;
    }

    /**
     * Fetches the group's members (the URL of getGroup) under the caller's tag; the result
     * listener gets the group with its "members".
     */
    public static void expandGroup(RequestDispatcher dispatcher, Response.Listener<ApiResponse> resultCallback,
                                   ErrorHandler errorHandler, String listenerTag, String groupPk) {
        if (!NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler)) {
            return;
        }
        ApiRequest request = new ApiRequest(0, getGroup(groupPk), null, resultCallback, errorHandler);
        request.setTag(listenerTag);
        dispatcher.enqueue(request);
    }

    /** Cancels the member fetch of a group that expandGroup started, found by its URL. */
    public static void stopGroupExpansion(RequestDispatcher dispatcher, JsonContentItem group) {
        final String groupUrl = getGroup(group.getPk());
        dispatcher.getRequestQueue().cancelAll(request -> groupUrl.equals(request.getUrl()));
    }
}
