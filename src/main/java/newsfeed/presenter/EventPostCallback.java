package newsfeed.presenter;

import app.analytics.Logger;

import events.EventHub;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;

import survey.model.SurveyAnswer;

/**
 * Logs the failure, then posts a sticky SurveyAnswer event through EventHub.
 */
public final class EventPostCallback extends ErrorHandler {
    @Override
    public final void onError(VolleyError requestError) {
        Logger.logVolleyError(requestError, "k9.d");
        EventHub.getInstance().postSticky(new SurveyAnswer());
    }
}
