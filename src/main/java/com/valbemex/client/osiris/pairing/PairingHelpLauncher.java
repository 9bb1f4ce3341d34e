package com.valbemex.client.osiris.pairing;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import config.Features;
import core.FeatureFlags;
import app.api.IntentNavigator;
import core.Links;
import app.api.ServiceLocator;

/**
 * Opens pairing help, either the program URL or the information screen, depending on a feature
 * flag.
 */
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
        // The flag and the navigator are looked up on every call, so changes to either take effect
        // on the next tap.
        FeatureFlags featureFlags = ServiceLocator.get(FeatureFlags.class);
        String[] features = Features.FEATURE_PROGRAM_URL_HELPER;
        if (featureFlags.isEnabled(features)) {
            IntentNavigator intentNavigator = ServiceLocator.get(IntentNavigator.class);
            String url = Links.programUrl();
            intentNavigator.openUrl(activity, url);
        } else {
            IntentNavigator intentNavigator = ServiceLocator.get(IntentNavigator.class);
            Intent intent = activity.getIntent();
            intentNavigator.startInformation(1, activity, intent);
        }
    }
}
