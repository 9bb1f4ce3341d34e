package app.feed;

import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;

/**
 * One page of a paged list load, the reply it was read from (its "items" hold the page's rows):
 * app.session.ResultCallback and DialogCallbacks make one from each announcement page reply, and
 * ActivityObserver appends its items to the announcement list.
 */
public final class FeedPage extends JsonModel {
    public FeedPage(ApiResponse response) {
        super(response);
    }
}
