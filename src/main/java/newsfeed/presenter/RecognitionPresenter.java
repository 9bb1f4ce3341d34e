/*
 * Presenter for the recognition feed that keeps the inherited load flow but changes how failures
 * are handled. On a failed load it discards the failed module and redraws the activity's current
 * feed, or an empty one, through the base error path. It then rebinds the sub-header and sets the
 * selected filter back to the applied filter, so the screen matches the data still shown.
 */
package newsfeed.presenter;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedActivity;
import com.valbemex.client.activity.newsfeed.RecognitionNewsfeedActivity;

import newsfeed2.FeedNewsfeedPresenter;

import com.android.volley.VolleyError;

import app.newsfeed3.LabelTable;

import app.model3.NewsfeedModule;

public final class RecognitionPresenter extends BasePresenter {
    public final RecognitionView view3;

    public interface RecognitionView extends FeedView {
    }

    public RecognitionPresenter(RecognitionView recognitionView, FeedNewsfeedPresenter feedNewsfeedPresenter) {
        super(recognitionView, feedNewsfeedPresenter);
        this.view3 = recognitionView;
    }

    @Override
    public final void onLoadFailed(NewsfeedModule newsfeedModule, VolleyError requestError) {
        RecognitionView recognitionView = this.view3;
        if (((BaseActivity) recognitionView).isActivityAlive()) {
            NewsfeedActivity newsfeedActivity = (NewsfeedActivity) recognitionView;
            // The module that came with the failure is not used. The feed already on screen is
            // redrawn instead.
            NewsfeedModule newsfeedModule2 = newsfeedActivity.feed;
            if (newsfeedModule2 == null) {
                // An empty module keeps the value passed to the base non-null, so showFeed still
                // runs.
                newsfeedModule2 = new NewsfeedModule();
            }
            super.onLoadFailed(newsfeedModule2, requestError);
            RecognitionNewsfeedActivity recognitionNewsfeedActivity = (RecognitionNewsfeedActivity) recognitionView;
            LabelTable labelTable = recognitionNewsfeedActivity.kpiConfig;
            // The label table's count takes the applied filter value before bindSubHeader redraws
            // it.
            labelTable.count = recognitionNewsfeedActivity.appliedFilter;
            recognitionNewsfeedActivity.bindSubHeader(labelTable);
            recognitionNewsfeedActivity.selectedFilter = recognitionNewsfeedActivity.appliedFilter;
        }
    }
}
