package newsfeed2;

import com.android.volley.VolleyError;

import app.analytics.Logger;
import app.network.ErrorHandler;
import newsfeed.presenter.NewsfeedPresenter;

/**
 * Error listener of the landing's announcements-row request (sent on resume): the failure is only
 * logged, and the row keeps what it shows.
 */
public final class CardRetrieveErrorHandler extends ErrorHandler {
    public final NewsfeedPresenter presenter;

    public CardRetrieveErrorHandler(NewsfeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(VolleyError requestError) {
        Logger.logVolleyError(requestError, "k9.d");
    }
}
