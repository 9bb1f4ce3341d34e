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
import newsfeed.presenter.NoOpCallback;

/**
 * The landing screen's loader (NewsfeedPresenter's inherited loader): the member's newsfeeds come
 * with the member (my_info's "newsfeeds", each with its latest events), so a load fetches the
 * member, merges it into the current member (as the menu's my_info reply does) and reports the
 * asked module, or the default newsfeed for a full load. The announcements row comes from the
 * announcements request, handed to the presenter through MultiEventListener.
 */
public final class EventsNewsfeedPresenter extends NewsfeedPresenter {

    /**
     * Loads the first page of announcements (neither expired nor dismissed) into the feed's
     * announcements row; MultiEventListener marks announcements enabled and hands the page to
     * NewsfeedPresenter.setAnnouncement. A failure is only logged and leaves the row as it is.
     */
    public static void disableUpgradeAnnouncement(newsfeed.presenter.NewsfeedPresenter presenter) {
        loadAnnouncements(presenter, 1);
    }

    /** Loads announcements page {@code page} into the presenter's announcements row. */
    public static void loadAnnouncements(newsfeed.presenter.NewsfeedPresenter presenter, int page) {
        AnnouncementRequests.fetchAnnouncements(MainApplication.dataStore, new MultiEventListener(1, presenter),
                new NoOpCallback(), page, false, false);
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
                new tf.q.b_2<ApiResponse>() {
                    @Override
                    public void d(ApiResponse response) {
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
