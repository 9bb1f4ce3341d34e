package listeners;

import com.android.volley.VolleyError;

import app.model3.NewsfeedModule;

/**
 * Told by a feed loader when its feed has loaded or failed to load (BasePresenter and its
 * subclasses).
 */
public interface FeedLoadListener {
    void onFeedUpdated(NewsfeedModule newsfeedModule);

    void onLoadFailed(NewsfeedModule newsfeedModule, VolleyError requestError);
}
