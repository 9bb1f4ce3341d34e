package app.feed;

import net.sydalor.ApiResponse;

/**
 * One page of a paged newsfeed load: the reply it was read from (app.session.ResultCallback makes
 * one from each page reply).
 */
public final class FeedPage {
    public final ApiResponse response;

    public FeedPage(ApiResponse response) {
        this.response = response;
    }
}
