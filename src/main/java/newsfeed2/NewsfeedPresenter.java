package newsfeed2;

import com.android.volley.Request;

import app.model3.NewsfeedModule;
import feed.NewsfeedLoader;

/**
 * A feed loader of the old feed screens: their createPresenter gives one to BasePresenter, which
 * asks it for the feed and hears back through FeedLoadListener. It holds the module its events go
 * into and the request in flight, which cancel drops so that only the loader in use reports back.
 */
public abstract class NewsfeedPresenter implements NewsfeedLoader {
    public NewsfeedModule events;
    public Request<?> request;

    @Override
    public void cancel() {
        if (this.request != null) {
            this.request.cancel();
            this.request = null;
        }
    }
}
