/*
 * Sends analytics events and screen views to Firebase Analytics and tags each event with the
 * current program's key. Every public method reaches initialize first. initialize fetches the
 * FirebaseAnalytics instance and enables collection only once, but it reapplies the stored
 * analytics id as the user id on every call.
 */
package analytics4;

import app.api.ApiHelper;
import app.di2.MainApplication;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTracker extends ApiHelper {

    /**
     * Null until the first initialize call; logEvent and trackScreen both call initialize before
     * they read it.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public final void initialize() {
        Boolean boolValueOf = Boolean.TRUE;
        if (this.firebaseAnalytics == null) {
            FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(MainApplication.instance);
            this.firebaseAnalytics = firebaseAnalyticsInstance;
            FirebaseAnalytics measurement = firebaseAnalyticsInstance;
            measurement.setAnalyticsCollectionEnabled(boolValueOf);
        }
        // This is read on every call, not just the first, so an id stored after startup is still
        // applied. A null or empty id skips setUserId.
        String analyticsId = MainApplication.settings.getAnalyticsId();
        if (!TextUtils.isEmpty(analyticsId)) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            FirebaseAnalytics measurement2 = firebaseAnalytics;
            measurement2.setUserId(analyticsId);
        }
    }

    public final void logEvent(String str, Bundle bundle) {
        initialize();
        // This writes into the caller's bundle, so the passed Bundle itself comes back holding
        // program_pk. The bundle must not be null.
        bundle.putString("program_pk", MainApplication.apiClient.getProgram().getPk());
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        FirebaseAnalytics measurement = firebaseAnalytics;
        measurement.logEvent(str, bundle);
    }

    public final void logEvent(String str) {
        logEvent(str, new Bundle());
    }

    /**
     * An event with no parameters besides the program, under the name the feed and team screens
     * call.
     */
    public final void logSimpleEvent(String str) {
        logEvent(str);
    }

    public final void trackScreen(Activity activity, String str) {
        // The thread check runs before initialize, so a call off the main thread throws before any
        // Firebase work. A null activity still initializes but sets no screen.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("FirebaseAnalytics#setCurrentScreen can't be called from non-UI thread");
        }
        initialize();
        if (activity != null) {
            this.firebaseAnalytics.setCurrentScreen(activity, str, null);
        }
    }
}
