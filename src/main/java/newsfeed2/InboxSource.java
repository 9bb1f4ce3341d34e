package newsfeed2;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import app.api.NotificationRequests;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.Resource;
import app.paging.PagedData;
import messages.Notice;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

/**
 * The inbox's source: pages of the member's notifications, read and unread, 25 a page (the
 * notification list's page size). A page comes back as a Notice made from the reply, as
 * MainNotificationRepository makes it; a failed request posts a failure with no page.
 */
public final class InboxSource extends NewsfeedSource {
    public static final int PAGE_SIZE = 25;

    @Override
    protected void fetch(MutableLiveData state) {
        final int requested = page;
        NotificationRequests.getNotifications(MainApplication.dataStore, new Response.Listener<ApiResponse>() {
            @Override
            public void onResponse(ApiResponse response) {
                state.setValue(response.isSuccess()
                        ? Resource.success(new PagedData<>(new Notice(response), requested))
                        : Resource.failure(new PagedData<>(null, requested)));
            }
        }, new ErrorHandler() {
            @Override
            public void onError(VolleyError error) {
                state.setValue(Resource.failure(new PagedData<>(null, requested)));
            }
        }, false, requested, PAGE_SIZE);
    }
}
