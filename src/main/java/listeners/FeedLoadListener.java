package listeners;

import com.android.volley.VolleyError;

import app.model3.NewsfeedModule;
import newsfeed.contract.ModuleLoadListener;

/**
 * Told by a feed loader when its feed has loaded or failed to load (BasePresenter and its
 * subclasses), and so a ModuleLoadListener, to which the replies that fill a module report.
 */
public interface FeedLoadListener extends ModuleLoadListener {
    void onFeedUpdated(NewsfeedModule newsfeedModule);

    void onLoadFailed(NewsfeedModule newsfeedModule, VolleyError requestError);
}
