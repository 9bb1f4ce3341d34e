package com.valbemex.client.activity.splash;

import android.os.Bundle;

import com.valbemex.client.activity.BaseActivity;

/**
 * The onboarding step OnboardingRedirect puts above the pairing screen. The app shows no
 * onboarding pages, so it closes at once and leaves the pairing screen below it.
 */
public class OnboardingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        finish();
    }

    @Override
    public void updateUi() {
    }

    /** Onboarding comes before pairing, so it needs no session. */
    @Override
    public boolean isSessionInvalid() {
        return false;
    }
}
