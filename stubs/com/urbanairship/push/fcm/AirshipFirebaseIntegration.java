// Stand-in for Airship's Firebase hand-off (com.urbanairship.push.fcm.AirshipFirebaseIntegration):
// push is not rebuilt, so messages and tokens are only recognised, not sent on.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class AirshipFirebaseIntegration {
    private AirshipFirebaseIntegration() {
    }

    public static boolean isAirshipPush(RemoteMessage message) {
        return message != null && message.getData().containsKey("com.urbanairship.metadata");
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
    }

    public static void processNewToken(Context context, String token) {
    }
}
