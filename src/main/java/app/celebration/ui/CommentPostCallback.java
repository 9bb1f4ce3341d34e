/*
 * Handles a reply by posting the typed comment to the news-feed comment endpoint for the
 * celebration event. With an empty comment it only tells the fragment's listener that the thanks
 * were sent. The follow-up request is enqueued on the application's RequestDispatcher. Its reply
 * goes to an ApiCallback of kind 1, and a SayThanksRetryCallback is also passed with it.
 */
package app.celebration.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.valbemex.client.activity.celebrations.SayThanksActionFragment;
import com.valbemex.client.activity.celebrations.SayThanksRetryCallback;

import app.api.EventRequests;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.model3.NewsfeedEvent;
import app.di2.MainApplication;
import com.android.volley.Response;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;

public final class CommentPostCallback implements Response.Listener {
    public final String comment;
    public final SayThanksActionFragment sayThanksFragment;

    public CommentPostCallback(SayThanksActionFragment sayThanksActionFragment, String string2) {
        this.sayThanksFragment = sayThanksActionFragment;
        this.comment = string2;
    }

    @Override
    public final void onResponse(Object object) {
        SayThanksActionFragment sayThanksActionFragment = this.sayThanksFragment;
        String comment = this.comment;
        // An empty comment only notifies the listener, when there is one
        if (TextUtils.isEmpty(comment)) {
            SayThanksActionFragment.SayThanksListener listener = sayThanksActionFragment.listener;
            // If the comment is empty and no listener is set, execution falls through and the
            // empty comment is still posted.
            if (listener != null) {
                listener.onThanksSent();
                return;
            }
        }
        ServiceLocator.getService(EventRequests.class);
        RequestDispatcher portalService = MainApplication.dataStore;
        ApiCallback apiCallback = new ApiCallback(1, sayThanksActionFragment);
        SayThanksRetryCallback retryCallback = new SayThanksRetryCallback(sayThanksActionFragment);
        NewsfeedEvent celebrationEvent = sayThanksActionFragment.celebrationEvent;
        // Uri.Builder percent-encodes each parameter, and getEncodedQuery joins them into the
        // string handed to ApiRequest.
        Uri.Builder builder = new Uri.Builder().appendQueryParameter("event_pk", celebrationEvent.getPk()).appendQueryParameter("comment", comment);
        // module_pk is added only when the event has a newsfeed and that newsfeed has a module
        // key.
        if (celebrationEvent.getNewsfeed() != null && celebrationEvent.getNewsfeed().getModulePk() != null) {
            builder.appendQueryParameter("module_pk", celebrationEvent.getNewsfeed().getModulePk());
        }
        String encodedQuery = builder.build().getEncodedQuery();
        portalService.enqueue(new ApiRequest(1, NetworkHelper.buildUrl("/api/v2/apps/news_feed/comment"), encodedQuery, apiCallback, retryCallback));
    }
}
