package newsfeed.presenter;

import app.analytics.Logger;

import org.greenrobot.eventbus.EventBus;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;

import survey.model.SurveyAnswer;

/**
 * Logs the failure, then posts a sticky SurveyAnswer event on the EventBus.
 */
public final class EventPostCallback extends ErrorHandler {
    @Override
    public final void onError(VolleyError requestError) {
        Logger.logVolleyError(requestError, "k9.d");
        EventBus.getDefault().postSticky(new SurveyAnswer());
    }
}
