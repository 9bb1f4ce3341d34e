/*
 * Fetches the check-in state (a survey instance) and the user preferences (ask-me-later data) side
 * by side. It tells its listener once both have arrived, failed or been skipped. Each load clears
 * its flag and data, then sends an authenticated request if the dispatcher check passes, check-ins
 * are enabled and the member is not a guest. Otherwise it marks itself received at once.
 * notifyIfReady runs after every arrival and acts only when both flags are set, deciding whether
 * the check-in is offered. listener must be set before either load, because notifyIfReady calls it
 * with no null check.
 */
package app.media.upload;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import app.analytics.CrashReporter;
import app.analytics.Logger;
import app.api.ApiHelper;
import app.api.ListenRequests;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.approvals.CampaignResponseCallback;
import app.approvals.ResponseHandler;
import app.di2.MainApplication;
import app.events.CheckInStateChangedEvent;
import app.member2.CurrentMember;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.AuthRequest;

import survey.model.SurveyInstance;
import survey.model.SurveyQuestion;

import com.android.volley.VolleyError;
import org.greenrobot.eventbus.EventBus;

public final class AllieCheckInManager extends ApiHelper {
    public CheckInListener listener;
    public final AtomicBoolean checkInReceived = new AtomicBoolean(false);
    public final AtomicBoolean preferencesReceived = new AtomicBoolean(false);

    public SurveyInstance survey = new SurveyInstance();
    public SurveyQuestion askMeLater = new SurveyQuestion();
    public int checkInRetries = 0;
    public int preferencesRetries = 0;

    public final void notifyIfReady() {
        // The first of the two arrivals returns here; the second does the work.
        if (checkInReceived.get() && preferencesReceived.get()) {
            // With either side missing, allieCheckInAvailable keeps its earlier value and no event
            // is posted, but the flags below still turn false.
            if (survey.hasData() && askMeLater.hasData()) {
                int askMeLaterSurveyFK = askMeLater.optInt("askMeLaterSurveyInstanceFK", 0);
                int surveyPK = survey.getSurveyInstanceId();
                // Offered only for a real survey (id not 0) that is not the one put off. For
                // example, survey 42 with askMeLater FK 42 is not offered, while FK 0 or 17 leaves
                // it eligible.
                if (surveyPK != 0 && (askMeLaterSurveyFK <= 0 || askMeLaterSurveyFK != surveyPK)) {
                    JSONArray history = survey.optJSONArray("history");
                    boolean hasHistory = history != null && history.length() > 0;
                    boolean completed = survey.optBoolean("surveyCompleted", false);
                    // An eligible survey is offered only if it has no history entries and is not
                    // completed.
                    MainApplication.settings.allieCheckInAvailable = !hasHistory && !completed;
                } else {
                    MainApplication.settings.allieCheckInAvailable = false;
                }
                // Posted as sticky, so a subscriber that registers later still gets the latest
                // state.
                EventBus.getDefault().postSticky(new CheckInStateChangedEvent());
            }
            // The homes offer this start's check-in by these names (NewsfeedPresenter, showAllieModal, showSurvey).
            MainApplication.settings.surveyAvailable = MainApplication.settings.checkInAllowed =
                    survey.hasData() && askMeLater.hasData() && MainApplication.settings.allieCheckInAvailable;
            // Called whenever both flags are set, even with no data, so start-up is never left
            // waiting on a failed or skipped load.
            listener.onCheckInReady();
        }
    }

    public final void loadCheckInState() {
        // Cleared first, so readiness waits for this load's answer and not an earlier one.
        checkInReceived.set(false);
        // The manager outlives a start: the last start's survey is not this one's.
        survey = new SurveyInstance();

        ListenRequests listenRequests = ServiceLocator.getService(ListenRequests.class);
        RequestDispatcher store = MainApplication.dataStore;
        ResponseHandler successCallback = new ResponseHandler(2, this);
        // The first retry reloads the state. The second gives up: it reports, resets the counter
        // and marks the check-in received so readiness is not blocked. For example, counter 0
        // reloads and counter 1 gives up.
        ErrorHandler failureCallback = new ErrorHandler() {
            @Override
            public final void retry() {
                if (checkInRetries == 1) {
                    checkInRetries = 0;
                    CrashReporter.captureMessage("Received http401 for Allie CheckIn request.");
                    checkInReceived.set(true);
                    notifyIfReady();
                } else {
                    loadCheckInState();
                    checkInRetries++;
                }
            }

            @Override
            public final void onError(VolleyError error) {
                // A failure still counts as received, so the listener hears back even without a
                // survey.
                Logger.logVolleyError(error, "k9.d");
                checkInReceived.set(true);
                notifyIfReady();
            }
        };
        listenRequests.getClass();
        CurrentMember settings;
        AuthRequest request;
        // No request is sent when the dispatcher check fails, check-ins are disabled or the member
        // is a guest.
        if (NetworkHelper.validateRequest(store, successCallback, failureCallback)
                && (settings = MainApplication.settings).getBoolean("isListenCheckInsEnabled") && !settings.isGuest()) {
            String url = ListenRequests.buildListenUrl("/api/checkin_state");
            request = new AuthRequest(0, url, null, successCallback, failureCallback);
            store.enqueue(request);
        } else {
            request = null;
        }
        // Without a request in flight, report the check-in as received right away.
        if (request == null && !checkInReceived.get()) {
            checkInReceived.set(true);
            notifyIfReady();
        }
    }

    /**
     * Works like loadCheckInState but uses the preferences flag, the askMeLater data and its own
     * retry counter; success goes to CampaignResponseCallback kind 2.
     */
    public final void loadPreferences() {
        preferencesReceived.set(false);
        // A fresh object, so ask-me-later data from an earlier load cannot feed this decision.
        askMeLater = new SurveyQuestion();

        ListenRequests listenRequests = ServiceLocator.getService(ListenRequests.class);
        RequestDispatcher store = MainApplication.dataStore;
        CampaignResponseCallback successCallback = new CampaignResponseCallback(2, this);
        ErrorHandler failureCallback = new ErrorHandler() {
            @Override
            public final void retry() {
                // As with the check-in, a single reload is tried before giving up and marking the
                // preferences received.
                if (preferencesRetries == 1) {
                    preferencesRetries = 0;
                    CrashReporter.captureMessage("Received http401 for Allie Preferences request.");
                    preferencesReceived.set(true);
                    notifyIfReady();
                } else {
                    loadPreferences();
                    preferencesRetries++;
                }
            }

            @Override
            public final void onError(VolleyError error) {
                // A failure still marks the preferences received, so notifyIfReady can go on with
                // the check-in alone.
                Logger.logVolleyError(error, "k9.d");
                preferencesReceived.set(true);
                notifyIfReady();
            }
        };
        listenRequests.getClass();
        CurrentMember settings;
        AuthRequest request;
        if (NetworkHelper.validateRequest(store, successCallback, failureCallback)
                && (settings = MainApplication.settings).getBoolean("isListenCheckInsEnabled") && !settings.isGuest()) {
            String url = ListenRequests.buildListenUrl("/api/user_preferences");
            request = new AuthRequest(0, url, null, successCallback, failureCallback);
            store.enqueue(request);
        } else {
            request = null;
        }
        // Without a request in flight, report the preferences as received right away.
        if (request == null && !preferencesReceived.get()) {
            preferencesReceived.set(true);
            notifyIfReady();
        }
    }

    /**
     * Called by notifyIfReady each time both flags are set.
     */
    public interface CheckInListener {
        void onCheckInReady();
    }
}
