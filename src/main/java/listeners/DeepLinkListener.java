package listeners;

import app.model3.NewsfeedEvent;

/**
 * Told when a single event fetched by its pk (a deep link, or a celebration's refresh) has
 * arrived or failed.
 */
public interface DeepLinkListener {
    void onDeepLinkFailed();

    void onDeepLinkLoaded(NewsfeedEvent newsfeedEvent);
}
