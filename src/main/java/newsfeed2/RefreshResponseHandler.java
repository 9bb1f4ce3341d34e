package newsfeed2;

import net.sydalor.ApiResponse;
import newsfeed.presenter.NewsfeedPresenter;

/**
 * Reply listener of the announcement dismissal that NewsfeedPresenter.requestPage sends: once the
 * announcement is dismissed, announcements page {@code page} is loaded again so the row drops it.
 */
public final class RefreshResponseHandler implements tf.q.b_2<ApiResponse> {
    public final EventsNewsfeedPresenter loader;
    public final int page;
    public final NewsfeedPresenter presenter;

    public RefreshResponseHandler(EventsNewsfeedPresenter loader, int page, NewsfeedPresenter presenter) {
        this.loader = loader;
        this.page = page;
        this.presenter = presenter;
    }

    @Override
    public final void d(ApiResponse response) {
        EventsNewsfeedPresenter.loadAnnouncements(this.presenter, this.page);
    }
}
