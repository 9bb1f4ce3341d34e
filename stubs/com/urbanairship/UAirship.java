// Stand-in for Airship's entry point (com.urbanairship.UAirship); no registry serves the Airship
// SDK. takeOff() keeps the settings and reports ready at once; push is not rebuilt.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

public final class UAirship {
    private static UAirship shared;

    private final Application application;
    private final AirshipConfigOptions options;
    private final PushManager pushManager = new PushManager();

    private UAirship(Application application, AirshipConfigOptions options) {
        this.application = application;
        this.options = options;
    }

    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        shared = new UAirship(application, options);
        if (callback != null) {
            callback.onAirshipReady(shared);
        }
    }

    public static UAirship shared() {
        return shared;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return options;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }
}
