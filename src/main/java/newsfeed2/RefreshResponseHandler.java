package newsfeed2;

import net.sydalor.ApiResponse;
import newsfeed.presenter.NewsfeedPresenter;
import com.android.volley.Response;

/**
 * Reply listener of the announcement dismissal that NewsfeedPresenter.requestPage sends (count:
 * how many announcements the row showed before the dismissal): the row's announcements are loaded
 * again, so that the group the adapter rebuilds from no longer holds the dismissed one.
 */
public final class RefreshResponseHandler implements Response.Listener<ApiResponse> {
    public final EventsNewsfeedPresenter loader;
    public final int count;
    public final NewsfeedPresenter presenter;

    public RefreshResponseHandler(EventsNewsfeedPresenter loader, int count, NewsfeedPresenter presenter) {
        this.loader = loader;
        this.count = count;
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        EventsNewsfeedPresenter.loadAnnouncements(this.presenter);
    }
}
