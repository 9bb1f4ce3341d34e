package newsfeed2;

import android.net.Uri;

import com.android.volley.VolleyError;

import java.util.Locale;

import app.api.NetworkHelper;
import app.di2.MainApplication;
import app.media.upload.ProgramCallback;
import app.model3.NewsfeedModule;
import app.network.ErrorHandler;
import app.network2.ApiRequest;
import app.shop3.MultiResponseHandler;
import filters.NewsfeedFilters.FeedFilter;
import listeners.FeedLoadListener;

/**
 * The loader of one member's feed (params: the kind of event, direction and favourite mode, the
 * member's pk in url, and the module the events go into): the profile's Achievements, Awards,
 * Milestones, Last recognized and Recognition feeds, and NewsfeedPresenter's pending-module feed.
 *
 * A load asks GET /api/v2/apps/news_feed/get_user_events, beside the single event's get_event: the
 * client names no address for such a feed, so this one is the backend stand-in's answer. It sends
 * user_pk (url), direction, type and favourite, recognizer_pk (key, where set) and, for a next
 * page, before_event_pk: the oldest event the module holds (its events are ordered newest first).
 * The reply's events are read into the module by the first commit's handlers: a first page after
 * clearing it (MultiResponseHandler kind 2), a next page added to it (ProgramCallback); both report
 * to the listener's finishLoading. A failed request is reported to onLoadFailed.
 */
public final class FeedNewsfeedPresenter extends NewsfeedPresenter {
    public final NewsfeedRequestParams params;

    public FeedNewsfeedPresenter(NewsfeedRequestParams params) {
        this.params = params;
        this.events = params.events;
    }

    @Override
    public void fetchEvents(FeedLoadListener listener) {
        load(this.events, false, listener);
    }

    @Override
    public void sendEvent(NewsfeedModule newsfeedModule, FeedLoadListener listener) {
        load(newsfeedModule, false, listener);
    }

    @Override
    public void updateEvent(NewsfeedModule newsfeedModule, FeedLoadListener listener) {
        load(newsfeedModule, true, listener);
    }

    /** Asks for the module's first page, or with nextPage the page after its oldest event. */
    public void load(final NewsfeedModule module, boolean nextPage, final FeedLoadListener listener) {
        cancel();
        Uri.Builder builder = Uri.parse(NetworkHelper.buildUrl("/api/v2/apps/news_feed/get_user_events")).buildUpon()
                .appendQueryParameter("user_pk", this.params.url);
        if (this.params.sortOrder != null) {
            builder.appendQueryParameter("direction", this.params.sortOrder.name().toLowerCase(Locale.ROOT));
        }
        if (this.params.filter != null) {
            builder.appendQueryParameter("type", this.params.filter.name().toLowerCase(Locale.ROOT));
        }
        builder.appendQueryParameter("favourite", String.valueOf(this.params.pageMode == FeedFilter.FAVORITE));
        if (this.params.key != null) {
            builder.appendQueryParameter("recognizer_pk", this.params.key);
        }
        if (nextPage && !module.getEvents().isEmpty()) {
            builder.appendQueryParameter("before_event_pk", module.getEvents().last().getPk());
        }
        ApiRequest apiRequest = new ApiRequest(0, builder.build().toString(), null,
                nextPage ? new ProgramCallback(module, 2, listener) : new MultiResponseHandler(module, 2, listener),
                new ErrorHandler() {
                    @Override
                    public void onError(VolleyError requestError) {
                        FeedNewsfeedPresenter.this.request = null;
                        listener.onLoadFailed(module, requestError);
                    }
                });
        this.request = apiRequest;
        MainApplication.dataStore.enqueue(apiRequest);
    }
}
