package newsfeed2;

import com.android.volley.VolleyError;

import app.api.AnnouncementRequests;
import app.api.NetworkHelper;
import app.di2.MainApplication;
import app.media.upload.MultiEventListener;
import app.member2.NewsfeedList;
import app.model3.NewsfeedModule;
import app.network.ErrorHandler;
import app.network2.ApiRequest;
import listeners.FeedLoadListener;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

/**
 * The landing screen's loader (NewsfeedPresenter's inherited loader): the member's newsfeeds come
 * with the member (my_info's "newsfeeds", each with its latest events), so a load fetches the
 * member, merges it into the current member (as the menu's my_info reply does) and reports the
 * asked module, or the default newsfeed for a full load.
 */
public final class EventsNewsfeedPresenter extends NewsfeedPresenter {

    /**
     * Offers what waits for the member on the landing screen when it starts, is refreshed or
     * changes feed: a celebration card that can be shown, or else the check-in flow
     * (NewsfeedPresenter.showPendingCard, which nothing else calls; its check-in web prompt opens
     * at most once a presenter, and a card whose flag was disabled is not shown again), and the
     * announcements row.
     */
    public static void disableUpgradeAnnouncement(newsfeed.presenter.NewsfeedPresenter presenter) {
        presenter.showPendingCard();
        loadAnnouncements(presenter);
    }

    /**
     * Loads the landing's announcements row (the first page of those neither expired nor
     * dismissed, whose items the row reads): MultiEventListener(1) marks announcements enabled and
     * hands the reply to NewsfeedPresenter.setAnnouncement.
     */
    public static void loadAnnouncements(newsfeed.presenter.NewsfeedPresenter presenter) {
        AnnouncementRequests.fetchAnnouncements(MainApplication.requestQueue, new MultiEventListener(1, presenter),
                new CardRetrieveErrorHandler(presenter), 1, false, false);
    }

    @Override
    public void fetchEvents(FeedLoadListener listener) {
        loadMember(null, listener);
    }

    @Override
    public void sendEvent(NewsfeedModule newsfeedModule, FeedLoadListener listener) {
        loadMember(newsfeedModule, listener);
    }

    /**
     * my_info carries only each newsfeed's latest events, and no request for older events stands
     * beside it, so the module is reported as it is (which stops the progress views).
     */
    @Override
    public void updateEvent(NewsfeedModule newsfeedModule, FeedLoadListener listener) {
        listener.onFeedUpdated(newsfeedModule);
    }

    /** Fetches the member; module null asks for the default newsfeed. */
    public void loadMember(final NewsfeedModule module, final FeedLoadListener listener) {
        cancel();
        final ApiRequest apiRequest = new ApiRequest(0, NetworkHelper.buildUrl("/api/v2/user/my_info"), null,
                new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        EventsNewsfeedPresenter.this.request = null;
                        if (!response.isSuccess()) {
                            listener.onLoadFailed(module, new VolleyError(response.getErrorMessage()));
                            return;
                        }
                        MainApplication.settings.updateFromData(response.getData());
                        NewsfeedList newsfeedList = MainApplication.settings.getNewsfeedList();
                        NewsfeedModule loaded = module != null
                                ? newsfeedList.getNewsfeedByPk(module.getModulePk())
                                : newsfeedList.getDefaultNewsfeed();
                        // A module the member no longer has is reported as it was.
                        listener.onFeedUpdated(loaded != null ? loaded : module);
                    }
                },
                new ErrorHandler() {
                    @Override
                    public void onError(VolleyError requestError) {
                        EventsNewsfeedPresenter.this.request = null;
                        listener.onLoadFailed(module, requestError);
                    }
                });
        this.request = apiRequest;
        MainApplication.dataStore.enqueue(apiRequest);
    }
}
