package repository;

import android.net.Uri;

import app.api.NetworkHelper;
import app.api.PromoProduct;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;

import com.android.volley.Response;

import net.sydalor.ApiResponse;

/**
 * Approval requests that more than one approvals screen sends; ServiceLocator keeps one instance.
 */
public final class ApprovalRepository extends PromoProduct {

    /**
     * Marks one approval request read or unread for the current approver. A null return means
     * nothing was enqueued (no connection).
     */
    public static ApiRequest updateReadState(RequestDispatcher dispatcher, Response.Listener<ApiResponse> callback,
                                             Response.ErrorListener errorHandler, int approvalPk, boolean isRead) {
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;
        // For example, pk 42 read gives ".../approvalReadState?approvalRequestPK=42&isRead=true".
        String url = Uri.parse(NetworkHelper.buildUrl("/api/v2/approvals/approvalReadState")).buildUpon()
                .appendQueryParameter("approvalRequestPK", String.valueOf(approvalPk))
                .appendQueryParameter("isRead", String.valueOf(isRead))
                .build().toString();
        ApiRequest request = new ApiRequest(0, url, null, callback, errorHandler);
        dispatcher.enqueue(request);
        return request;
    }

    /** The bottom sheet's "mark as unread" (isRead false) through the shared instance. */
    public ApiRequest markAsUnread(RequestDispatcher dispatcher, Response.Listener<ApiResponse> callback,
                                   Response.ErrorListener errorHandler, int approvalPk, boolean isRead) {
        return updateReadState(dispatcher, callback, errorHandler, approvalPk, isRead);
    }
}
