/*
 * Drives a feed screen. startLoad asks the NewsfeedLoader to fetch events and passes itself as the
 * FeedLoadListener, and onFeedUpdated and onLoadFailed funnel into showContent. showContent pushes
 * the module into the view and clears the progress, swipe-refresh and loading indicators. Every UI
 * step is guarded by isActivityAlive and casts the view to BaseActivity and NewsfeedActivity, so
 * the FeedView given to the constructor must be such an activity. For a celebration, showEvent
 * opens the screen from cached data and then refetches the event so a CelebrationRefresher can
 * update it.
 */
package newsfeed.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.Announcement2;

import app.api.EventRequests;
import app.api.ServiceLocator;

import app.di2.MainApplication;

import app.activity.callbacks.IntCallback;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.activity.newsfeed.NewsfeedActivity;
import com.valbemex.client.dto.newsfeed.Celebration;

import newsfeed2.CallbackErrorHandler;
import newsfeed2.ItemResponseHandler;
import feed.NewsfeedLoader;

import com.android.volley.VolleyError;

import listeners.FeedLoadListener;

import app.model3.NewsfeedEvent;
import app.model3.NewsfeedModule;

import app.ref.PresenterView;
import app.ref.WeakPresenter;

import app.network.RequestDispatcher;

public class BasePresenter extends WeakPresenter implements FeedLoadListener {
    /**
     * The screen being driven. Most methods cast it to NewsfeedActivity, so any other FeedView
     * implementation fails with ClassCastException on the first UI call.
     */
    public final FeedView view;
    /**
     * Receives this presenter as the listener in fetchEvents, sendEvent and updateEvent. It is
     * public and not final, and NewsfeedPresenter reads it as an EventsNewsfeedPresenter.
     */
    public NewsfeedLoader loader;

    public interface FeedView extends PresenterView, IntCallback {
        void hideProgress();

        void showFeed(NewsfeedModule newsfeedModule);
    }

    public BasePresenter(FeedView feedView, NewsfeedLoader newsfeedLoader) {
        this.view = feedView;
        this.loader = newsfeedLoader;
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final PresenterView obtainView() {
        return this.view;
    }

    /**
     * Shows the loading indicator before the fetch starts. If the activity is gone, no request is
     * made at all.
     */
    public void startLoad() {
        FeedView feedView = this.view;
        if (((BaseActivity) feedView).isActivityAlive()) {
            ((NewsfeedActivity) feedView).setLoadingVisible(true);
            this.loader.fetchEvents(this);
        }
    }

    public void reload() {
        startLoad();
    }

    public void present(NewsfeedModule newsfeedModule) {
        this.loader.sendEvent(newsfeedModule, this);
    }

    public void dismiss(NewsfeedModule newsfeedModule) {
        this.loader.updateEvent(newsfeedModule, this);
    }

    public void requestPage(int i, Announcement2 announcement2) {
    }

    @Override
    public void onFeedUpdated(NewsfeedModule newsfeedModule) {
        showContent(newsfeedModule);
    }

    @Override
    public void onLoadFailed(NewsfeedModule newsfeedModule, VolleyError requestError) {
        FeedView feedView = this.view;
        if (((BaseActivity) feedView).isActivityAlive()) {
            ((NewsfeedActivity) feedView).showErrorDialog(R.string.SYSTEM_NETWORK_ERROR, 0);
            showContent(newsfeedModule);
        }
    }

    /**
     * A null module skips showFeed but still resets every indicator. swipeRefresh is null-checked
     * because the layout may not have bound it.
     */
    public final void showContent(NewsfeedModule newsfeedModule) {
        FeedView feedView = this.view;
        if (((BaseActivity) feedView).isActivityAlive()) {
            if (newsfeedModule != null) {
                feedView.showFeed(newsfeedModule);
            }
            feedView.hideProgress();
            NewsfeedActivity newsfeedActivity = (NewsfeedActivity) feedView;
            SwipeRefreshLayout swipeRefreshLayout = newsfeedActivity.swipeRefresh;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            newsfeedActivity.setLoadingVisible(false);
        }
    }

    /**
     * A positive count shows the module. A count of zero or less only resets the indicators, so
     * for i = 0 the previously shown feed is left untouched.
     */
    public final void finishLoading(NewsfeedModule newsfeedModule, int i) {
        if (i > 0) {
            showContent(newsfeedModule);
            return;
        }
        FeedView feedView = this.view;
        if (((BaseActivity) feedView).isActivityAlive()) {
            feedView.hideProgress();
            NewsfeedActivity newsfeedActivity = (NewsfeedActivity) feedView;
            SwipeRefreshLayout swipeRefreshLayout = newsfeedActivity.swipeRefresh;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            newsfeedActivity.setLoadingVisible(false);
        }
    }

    /**
     * headerText is handed to the fragment and then cleared, so it applies to one detail screen
     * only. The bottom navigation and action button are set to View.GONE (8) while the detail is
     * open.
     */
    public final void showEventDetail(NewsfeedEvent newsfeedEvent, boolean z) {
        FeedView feedView = this.view;
        if (((BaseActivity) feedView).isActivityAlive()) {
            NewsfeedActivity newsfeedActivity = (NewsfeedActivity) feedView;
            EventFragment.showEvent(newsfeedActivity, newsfeedEvent, false, z, newsfeedActivity.headerText);
            newsfeedActivity.headerText = "";
            newsfeedActivity.bottomNavigationView.setVisibility(8);
            newsfeedActivity.actionButton.setVisibility(8);
        }
    }

    /**
     * A null event is ignored. An event without a celebration opens the plain detail screen. For a
     * celebration, the link back to the event is set even when the activity is dead, while the
     * display and refetch only happen when it is alive.
     */
    public final void showEvent(NewsfeedEvent newsfeedEvent) {
        if (newsfeedEvent != null) {
            if (!newsfeedEvent.hasCelebration()) {
                showEventDetail(newsfeedEvent, false);
                return;
            }
            Celebration celebration = newsfeedEvent.getCelebration();
            celebration.setEvent(newsfeedEvent);
            FeedView feedView = this.view;
            if (((BaseActivity) feedView).isActivityAlive()) {
                NewsfeedActivity newsfeedActivity = (NewsfeedActivity) feedView;
                // The celebration shows at once from the data already held, and the request below
                // refreshes it afterwards.
                CelebrationFragment.showCelebration(newsfeedActivity, celebration);
                String pk = newsfeedEvent.getPk();
                CelebrationRefresher celebrationRefresher = new CelebrationRefresher(this, newsfeedEvent);
                ServiceLocator.getService(EventRequests.class);
                RequestDispatcher requestDispatcher = MainApplication.dataStore;
                // Both handlers are given the same refresher, which holds this presenter and the
                // event being refreshed.
                ItemResponseHandler itemResponseHandler = new ItemResponseHandler(pk, celebrationRefresher);
                CallbackErrorHandler callbackErrorHandler = new CallbackErrorHandler(celebrationRefresher);
                EventRequests.fetchEvent(requestDispatcher, itemResponseHandler, callbackErrorHandler, pk);
            }
        }
    }
}
