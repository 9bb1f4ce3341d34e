package com.valbemex.client.activity.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valbemex.client.R;
import com.valbemex.client.featureflag.FeatureFlagViewModel;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.callbacks.MultiObserver;
import app.di2.MainApplication;
import app.media.upload.LoginSuccessHandler;
import app.media.upload.SplashFetchCallback;
import app.media.upload.SplashRouter;
import app.navigation2.LoginRedirect;
import app.splash.AbstractSplashActivity;

/**
 * The launcher. An unpaired app goes straight to the login flow (pairing first). A paired one
 * loads the member's info and the startup data in parallel (SplashRouter counts the reports),
 * then fetches the program's feature flags, and opens the home screen once they are in, or the
 * login flow when no member is logged in.
 */
public class SplashActivity extends AbstractSplashActivity {

    /** The request code of the splash's activity results. */
    public static final int REQUEST_CODE = 1001;

    /**
     * Reports SplashRouter waits for after the member info loads: the info itself, the member's
     * details, the check-in state, the profile, the current program and the boost configuration.
     * When the info fails, the first three are not requested and SplashFetchCallback lowers the
     * count by two, its own report taking the place of the info's.
     */
    public static final int STARTUP_REPORTS = 6;

    public final SplashRouter router = new SplashRouter();

    /** Fetches the program's feature flags; its Completed status calls handleActivation. */
    public FeatureFlagViewModel programLauncher;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_splash);
        programLauncher = new ViewModelProvider(this).get(FeatureFlagViewModel.class);
        programLauncher.status.observe(this, new MultiObserver(3, this));
        startup();
    }

    public final void startup() {
        if (MainApplication.apiClient.getProgramCode().asString().isEmpty()) {
            openLoginScreen();
            return;
        }
        BannerRequestCallback step = new BannerRequestCallback(this);
        router.requiredAttempts = STARTUP_REPORTS;
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        UserApi.fetchUserInfo(new SplashFetchCallback(router, step), MainApplication.dataStore,
                new LoginSuccessHandler(router, userApi, step));
    }

    /**
     * The feature flags are in: home for a member whose session home takes (logged in, terms
     * accepted), else the login flow, which asks for what is missing.
     */
    public final void handleActivation() {
        if (isSessionReady()) {
            IntentNavigator.startOsirisOrHome(this);
            finish();
        } else {
            openLoginScreen();
        }
    }

    /** Opens the screen the login flow is at (pairing, login or an action it requires). */
    public final void openLoginScreen() {
        new LoginRedirect(this, true).launch();
    }

    @Override
    public void updateUi() {
    }

    /** The splash is where an invalid session is sent, so it never sends itself on. */
    @Override
    public boolean isSessionInvalid() {
        return false;
    }

    /**
     * The startup step SplashRouter reports to. Once every report is in, the startup moves on
     * the way a last navigateAfterSplash does.
     */
    public static final class BannerRequestCallback implements SplashRouter.SplashStep {
        public final SplashActivity this$0;

        public BannerRequestCallback(SplashActivity activity) {
            this.this$0 = activity;
        }

        public final void onStartupFinished() {
            this$0.router.navigateAfterSplash(this);
        }
    }
}
