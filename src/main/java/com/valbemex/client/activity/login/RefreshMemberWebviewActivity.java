/*
 * Base for login screens that wait for two things before leaving: a member refresh and a feature
 * flag fetch. onSessionRecovered marks the member as refreshed and calls openHomeWhenReady, which
 * redirects only when the feature flag status is also Completed. The flag status is observed
 * through RefreshMemberObserver from onCreate. retryFeatureFlagFetch refetches the flags for the
 * current tenant, counts the attempt and starts SessionRetryManager with this activity as its
 * callback.
 */
package com.valbemex.client.activity.login;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.valbemex.client.R;
import com.valbemex.client.featureflag.FeatureFlagViewModel;

import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.media.upload.SessionRetryManager;
import app.session.InjectableRefreshMemberActivity;
import app.session.RefreshMemberObserver;
import featureflag.service.ActivityStatus;

import app.di2.MainApplication;

public abstract class RefreshMemberWebviewActivity extends InjectableRefreshMemberActivity implements SessionRetryManager.SessionCallback {
    public static final int INITIAL_RETRY_COUNT = 0;
    public int retryCount = INITIAL_RETRY_COUNT;

    @Override
    public final void onSessionFailedPermanently() {
        showSystemNetworkError();
        setLoadingVisible(false);
    }

    @Override
    public final void onRetry(int attempt) {
        // The shown number is 4 minus retryCount: after one call to retryFeatureFlagFetch,
        // retryCount is 1 and the message gets 3.
        String message = String.format(getString(R.string.network_retry_message), 4 - retryCount);
        ServiceLocator.get(ToastHelper.class).showText(Toast.LENGTH_SHORT, message);
    }

    @Override
    public void onSessionRecovered() {
        setLoadingVisible(false);
        memberRefreshed = true;
        openHomeWhenReady();
    }

    /** Set once the member refresh is done. */
    public boolean memberRefreshed;

    /**
     * Once both the member and the feature flags are in, goes where the login leads: home, or the
     * screen the intent's link names.
     */
    public final void openHomeWhenReady() {
        // If the flags are still loading or failed, nothing happens here and no redirect starts.
        if (memberRefreshed && featureFlagViewModel.status.getValue() == ActivityStatus.Completed) {
            startRedirect();
        }
    }

    public FeatureFlagViewModel featureFlagViewModel;

    public final void retryFeatureFlagFetch() {
        featureFlagViewModel.fetchFeatureFlags(MainApplication.apiClient.getPreferences().getTenant());
        retryCount++;
        ServiceLocator.get(SessionRetryManager.class).start(this, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes, so a fetch in progress is kept.
        featureFlagViewModel = new ViewModelProvider(this).get(FeatureFlagViewModel.class);
        featureFlagViewModel.status.observe(this, new RefreshMemberObserver(this));
    }
}
