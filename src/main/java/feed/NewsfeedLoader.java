package feed;

import app.model3.NewsfeedModule;
import listeners.FeedLoadListener;

/**
 * Loads one feed for a BasePresenter and reports back to it: fetchEvents loads the feed,
 * sendEvent and updateEvent refresh a module already shown, cancel drops the request in flight.
 */
public interface NewsfeedLoader {
    void fetchEvents(FeedLoadListener listener);

    void sendEvent(NewsfeedModule newsfeedModule, FeedLoadListener listener);

    void updateEvent(NewsfeedModule newsfeedModule, FeedLoadListener listener);

    void cancel();
}
