/*
 * Opens help from the pairing screen. If the launch args match
 * BuildConfig.FEATURE_PROGRAM_URL_HELPER, it starts the web login flow at the forgot-username URL.
 * Otherwise it opens the information screen with the activity's own intent. The LaunchArgsCheck
 * and the IntentNavigator both come from ServiceLocator.
 */
package com.valbemex.client.osiris.pairing;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.di2.BuildConfig;
import app.api.LaunchArgsCheck;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.ServiceLocator;

public final class PairingHelpLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final PairingActivity this$0;

    public PairingHelpLauncher(PairingActivity pairingActivity) {
        super(0);
        this.this$0 = pairingActivity;
    }

    @Override
    public final Unit invoke() {
        openHelp();
        return Unit.INSTANCE;
    }

    public final void openHelp() {
        Activity activity = this.this$0;
        LaunchArgsCheck featureFlags = ServiceLocator.get(LaunchArgsCheck.class);
        String[] features = BuildConfig.FEATURE_PROGRAM_URL_HELPER;
        // The feature list is checked on each call, so the branch follows the current flag state.
        if (featureFlags.matchesLaunchArgs(features)) {
            IntentNavigator intentNavigator = ServiceLocator.get(IntentNavigator.class);
            String url = NetworkHelper.forgotUsernameUrl();
            // The web flow gets the URL built by NetworkHelper.forgotUsernameUrl.
            intentNavigator.startLoginFlowWeb(activity, url);
        } else {
            IntentNavigator intentNavigator = ServiceLocator.get(IntentNavigator.class);
            Intent intent = activity.getIntent();
            // The activity's launch intent is passed along unchanged with the mode value 1.
            intentNavigator.startInformation(1, activity, intent);
        }
    }
}
