/*
 * Error handler for a notifications request. onError only logs. When retry is invoked on a handler
 * created with pending true, it reissues the request, with ItemsLoadedCallback for success and a
 * new RefreshTask with pending false for errors. A chain therefore makes at most one extra
 * request.
 */
package newsfeed.presenter;

import app.analytics.Logger;

import app.api.NotificationRequests;
import app.api.ServiceLocator;

import app.di2.MainApplication;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;

public final class RefreshTask extends ErrorHandler {
    public final NewsfeedPresenter this$0;
    /**
     * Allows the single re-request. Copies made in retry always carry false.
     */
    public final boolean val$pending;

    @Override
    public final void onError(VolleyError requestError) {
        Logger.logVolleyError(requestError, "k9.d");
    }

    public RefreshTask(NewsfeedPresenter newsfeedPresenter, boolean z) {
        super();
        this.this$0 = newsfeedPresenter;
        this.val$pending = z;
    }

    @Override
    public final void retry() {
        if (this.val$pending) {
            NewsfeedPresenter newsfeedPresenter = this.this$0;
            ServiceLocator.getService(NotificationRequests.class);
            RequestDispatcher requestDispatcher = MainApplication.dataStore;
            ItemsLoadedCallback itemsLoadedCallback = new ItemsLoadedCallback(newsfeedPresenter);
            // pending is false here, so if this repeat also fails, its retry sends nothing
            // further.
            RefreshTask refreshTask = new RefreshTask(newsfeedPresenter, false);
            NotificationRequests.getNotifications(requestDispatcher, itemsLoadedCallback, refreshTask, false, 1, 25);
        }
    }
}
