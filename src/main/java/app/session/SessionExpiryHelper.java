/*
 * Handles an expired session: it checks that the activity is usable and that the session was
 * neither reset nor already handled, may report details, then tells the user, clears stored data,
 * resets the session and restarts at the splash screen. sessionStatus caches the reset state
 * across calls.
 */
package app.session;

import android.app.Activity;

import com.valbemex.client.R;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import app.analytics.CrashReporter;

import app.api.IntentNavigator;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.api.ToastHelper;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;

import apierrors.ExpiredSessionEvent;

import app.packages.TimeUtils;

import featureflag.service.FeatureFlags;

import io.sentry.Sentry;

import java.util.function.BiConsumer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SessionExpiryHelper {
    /**
     * While sessionStatus stays UNKNOWN, each call reads the isSessionReset preference and caches
     * any value found, so a missing preference is read again next time. Only the value RESET gives
     * true.
     */
    public static final boolean isSessionReset() {
        if (Intrinsics.areEqual(sessionStatus, "UNKNOWN")) {
            String cachedStatus = MainApplication.getStringPref("isSessionReset");
            if (cachedStatus != null) {
                sessionStatus = cachedStatus;
            }
        }
        return Intrinsics.areEqual(sessionStatus, "RESET");
    }

    public static String sessionStatus = "UNKNOWN";

    public static void logSessionExpiry(ExpiredSessionEvent failure) {
        // LinkedHashMap keeps the keys in insertion order when they are handed to the error
        // reporter.
        Map extras = new LinkedHashMap<>();
        String lastLoginDate = MainApplication.getStringPref(PreferenceKeys.Key.PERSISTENT_LOGIN_DATE);
        String value = lastLoginDate != null ? lastLoginDate : "";
        extras.put("Persistent Login Date", value);
        String sessionExpiryDate = TimeUtils.formattedCurrentLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(sessionExpiryDate, "formattedCurrentLocalDateTime()");
        extras.put("Session Expiry Date", sessionExpiryDate);
        String valueOf = MainApplication.settings.getProgramAndMemberPk();
        Intrinsics.checkNotNullExpressionValue(valueOf, "currentMember.programAndMemberPk");
        // An empty member key is left out of the report rather than sent as an empty value.
        if (valueOf.length() > 0) {
            extras.put("User ID", valueOf);
        }

        String requestUrl = failure.requestUrl;
        if (requestUrl != null) {
            extras.put("Request Url", requestUrl);
        }
        Integer missingStatusCode = null;
        VolleyError error = failure.error;
        NetworkResponse response;
        if (error != null) {
            response = error.networkResponse;
        } else {
            response = null;
        }
        // With no response the Integer is null and String.valueOf gives the text null, so Status
        // Code is always present.
        extras.put("Status Code", String.valueOf(response != null ? Integer.valueOf(response.statusCode) : missingStatusCode));

        if (response != null) {
            byte[] body = response.data;
            if (body != null) {
                String safeString = new String(body, Charsets.UTF_8);
                extras.put("Response Body", safeString);
            }
        }

        if (response != null) {
            Map<String, String> responseHeaders = response.headers;
            if (responseHeaders != null) {
                // Response headers go into the same map, so a header with the same name as an
                // earlier key replaces that value.
                extras.putAll(responseHeaders);
            }
        }
        extras.forEach((BiConsumer<String, String>) Sentry::setExtra);
        CrashReporter.captureMessage("Persistent login is enabled, but session expired");
    }

    public static final synchronized void handleSessionExpired(Activity activity, ExpiredSessionEvent failure) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        boolean shouldHandle;
        // Any failed check returns early: a null event, a finishing or destroyed activity, a reset
        // session, or an expiry already handled.
        if (failure != null && !activity.isFinishing() && !activity.isDestroyed() && !isSessionReset() && !MainApplication.settings.sessionExpiredHandled.get()) {
            shouldHandle = true;
        } else {
            shouldHandle = false;
        }

        if (!shouldHandle) {
            return;
        }

        ServiceLocator.getService(QuickLoginManager.class);
        if (QuickLoginManager.isFingerprintLoginAllowed() && FeatureFlags.areAllEnabled("PRODEV-69439-ANDROID-PERSISTENT-SESSION-LOGGING")) {
            logSessionExpiry(failure);
        }

        // The handled flag is set before the toast and reset, so later calls return at the check
        // above while it stays set; the method is synchronized on the class, so two concurrent
        // calls cannot both pass that check.
        MainApplication.settings.sessionExpiredHandled.set(true);
        ServiceLocator.getService(ToastHelper.class).showResText(R.string.session_expired_message, 1);
        MainApplication.dataStore.clear();
        ServiceLocator.getService(SessionManager.class).resetSession(true);
        ServiceLocator.getService(IntentNavigator.class).startSplash(activity, activity.getIntent());
    }
}
