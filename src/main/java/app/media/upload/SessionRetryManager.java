package app.media.upload;

import android.content.Intent;
import android.os.Handler;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.login.QuickLoginActivity;

import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.util.Arrays;

import app.activity.callbacks.DeferredActionRunnable;
import app.analytics.CrashReporter;
import app.api.ApiHelper;
import app.api.IntentNavigator;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.api.UserApi;
import app.approvals.ApiResponseCallback;
import app.approvals.FeedResponseCallback;
import app.celebration.ui.PopupMenuItemListener;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.network.RequestDispatcher;
import app.session.SessionExpiryHelper;

public final class SessionRetryManager extends ApiHelper {
    public long retryDelay;
    public SessionCallback listener;
    public BaseActivity activity;
    public int pendingRequests;
    public int failureCount;
    public char[] fingerprint;
    public int errorCount = 0;

    public final UserApi sessionService = (UserApi) ServiceLocator.getService(UserApi.class);
    public final SessionManager requestService = (SessionManager) ServiceLocator.getService(SessionManager.class);
    public final QuickLoginManager fingerprintService = (QuickLoginManager) ServiceLocator.getService(QuickLoginManager.class);

    public final void start(BaseActivity baseActivity, SessionCallback sessionCallback) {
        this.activity = baseActivity;
        this.listener = sessionCallback;
        this.errorCount = 0;
        SessionExpiryHelper.sessionStatus = "SET";
        MainApplication.setStringPref("isSessionReset", "SET");

        MainApplication.apiClient.setPfaToken(null);
        QuickLoginManager quickLoginManager = this.fingerprintService;
        quickLoginManager.fingerprintFailures = 0;
        quickLoginManager.passcodeFailures = 0;
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        ApiResponseCallback callbackAwareResultHandler = new ApiResponseCallback(5, this);
        LanguageFetchErrorCallback languageFetchErrorCallback = new LanguageFetchErrorCallback(this);
        this.sessionService.getClass();
        UserApi.fetchLanguages(requestDispatcher, callbackAwareResultHandler, languageFetchErrorCallback);
        this.retryDelay = 30000L;
        retrySession();
    }

    public final void requestFingerprint() {
        SessionCallback sessionCallback = this.listener;
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        PopupMenuItemListener popupMenuItemListener = new PopupMenuItemListener(this, 1, sessionCallback);
        LanguageSelectCallback languageSelectCallback = new LanguageSelectCallback(this, sessionCallback);
        this.sessionService.getClass();
        UserApi.fetchUserInfo(languageSelectCallback, requestDispatcher, popupMenuItemListener);
    }

    public final void onSessionFailed(SessionCallback sessionCallback) {
        this.errorCount++;
        if (this.errorCount < 5) {
            return;
        }
        SessionCallback sessionCallback3 = this.listener;
        if (sessionCallback != sessionCallback3) {
            return;
        }
        String userId = MainApplication.settings.getUserPk();
        int reporterState = CrashReporter.DEFAULT_VALUE;
        User user = new User();
        user.setId(userId);
        Sentry.setUser(user);
        sessionCallback.onSessionFailedPermanently();
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null && baseActivity.isActivityAlive()) {
            baseActivity.startRedirect();
            QuickLoginManager quickLoginManager = this.fingerprintService;
            quickLoginManager.getClass();
            if (!MainApplication.getBooleanPref(PreferenceKeys.Key.QUICK_LOGIN_COMPLETED)) {
                IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                intentNavigator.getClass();
                baseActivity.startActivity(new Intent(baseActivity, QuickLoginActivity.class));
            }
        }
    }

    /**
     * The member and the program are loaded again, so the session is back. Only the callback that
     * is still the listener hears it, as with the failures.
     */
    public final void proceed(SessionCallback sessionCallback) {
        if (sessionCallback != this.listener) {
            return;
        }
        this.errorCount = 0;
        sessionCallback.onSessionRecovered();
    }

    public final void scheduleRetry() {
        if (this.pendingRequests > 0) {
            return;
        }
        if (this.failureCount == 0) {
            return;
        }
        new Handler().postDelayed(new DeferredActionRunnable(2, this), this.retryDelay);
        // Each retry waits longer than the previous one.
        this.retryDelay = (long) Math.pow(this.retryDelay, 1.1);
    }

    public final void retrySession() {
        if (this.retryDelay > 300000L) {
            return;
        }
        this.failureCount = 0;
        this.pendingRequests = 0;
        QuickLoginManager quickLoginManager = this.fingerprintService;
        quickLoginManager.getClass();
        boolean hasCredentials = MainApplication.getStringPref(PreferenceKeys.Key.QUICK_LOGIN_CREDENTIALS) != null;

        boolean canRequestToken = hasCredentials && this.fingerprint != null;
        boolean canRequestFingerprint = QuickLoginManager.isFingerprintLoginAllowed();

        if (canRequestToken) this.pendingRequests++;
        if (canRequestFingerprint) this.pendingRequests++;

        if (canRequestToken) {
            char[] credentials = Arrays.copyOf(this.fingerprint, this.fingerprint.length);
            Arrays.fill(this.fingerprint, '\u0000');
            this.fingerprint = null;
            RequestDispatcher requestDispatcher = MainApplication.dataStore;
            ConditionalResultHandler tokenCallback = new ConditionalResultHandler(this, 0, credentials);
            QuickLoginManager.fetchFingerprintToken(new FingerprintFailureCallback(this), requestDispatcher, tokenCallback);
        }
        if (canRequestFingerprint) {
            RequestDispatcher requestDispatcher2 = MainApplication.dataStore;
            FeedResponseCallback callbackAwareResultHandler = new FeedResponseCallback(3, this);
            SessionPersistFailureCallback sessionPersistFailureCallback = new SessionPersistFailureCallback(this);
            this.requestService.getClass();
            SessionManager.persistSession(requestDispatcher2, callbackAwareResultHandler, sessionPersistFailureCallback, true);
        }
    }

    public interface SessionCallback {

        void onRetry(int i);

        void onSessionFailedPermanently();

        void onSessionRecovered();
    }
}
