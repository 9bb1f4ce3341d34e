package newsfeed2;

import com.android.volley.VolleyError;

import app.model3.NewsfeedModule;
import listeners.FeedLoadListener;

/**
 * The loader of one member's feed (params: the kind of event, direction and favourite mode, the
 * member's pk in url, and the module the events go into): the profile's Achievements, Awards,
 * Milestones, Last recognized and Recognition feeds, and NewsfeedPresenter's pending-module feed.
 *
 * No request for such a feed stands in the tree: the REST replies that fill a module from a page
 * of events are read by app.shop3.MultiResponseHandler (kind 2) and app.media.upload.ProgramCallback,
 * but the request they answer (its address and parameters) is not there; the GraphQL
 * NewsfeedEvents query answers in another shape (its nodes, not these screens' events with their
 * type codes, recognizer and users) and has no direction or favourite argument. So every load is
 * reported failed to the listener, which shows its network error and keeps the feed it has.
 */
public final class FeedNewsfeedPresenter extends NewsfeedPresenter {
    public static final String NO_REQUEST = "no request for a member feed stands in the client";

    public final NewsfeedRequestParams params;

    public FeedNewsfeedPresenter(NewsfeedRequestParams params) {
        this.params = params;
        this.events = params.events;
    }

    @Override
    public void fetchEvents(FeedLoadListener listener) {
        listener.onLoadFailed(this.events, new VolleyError(NO_REQUEST));
    }

    @Override
    public void sendEvent(NewsfeedModule newsfeedModule, FeedLoadListener listener) {
        listener.onLoadFailed(newsfeedModule, new VolleyError(NO_REQUEST));
    }

    @Override
    public void updateEvent(NewsfeedModule newsfeedModule, FeedLoadListener listener) {
        listener.onLoadFailed(newsfeedModule, new VolleyError(NO_REQUEST));
    }
}
