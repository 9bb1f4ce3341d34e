/*
 * Error listener for newsfeed requests. It shows the generic network error dialog on the
 * presenter's screen, but only while that activity is alive, and does not log the error.
 */
package newsfeed.presenter;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedActivity;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;

public final class NetworkErrorCallback extends ErrorHandler {
    /**
     * The presenter whose view2 receives the dialog. Its view must be a NewsfeedActivity.
     */
    public final NewsfeedPresenter this$0;

    public NetworkErrorCallback(NewsfeedPresenter newsfeedPresenter) {
        super();
        this.this$0 = newsfeedPresenter;
    }

    @Override
    public final void onError(VolleyError requestError) {
        NewsfeedPresenter newsfeedPresenter = this.this$0;
        if (((BaseActivity) newsfeedPresenter.view2).isActivityAlive()) {
            ((NewsfeedActivity) newsfeedPresenter.view2).showErrorDialog(R.string.SYSTEM_NETWORK_ERROR, 0);
        }
    }
}
