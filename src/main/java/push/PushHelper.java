package push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

/**
 * Hands Firebase's push messages and tokens to Airship, which shows the app's notifications.
 * ValbemexFireBaseMessagingService calls it before passing the same message or token to Iterable.
 */
public final class PushHelper {

    private PushHelper() {
    }

    public static void handleMessage(Context context, RemoteMessage remoteMessage) {
        AirshipFirebaseIntegration.processMessageSync(context, remoteMessage);
    }

    public static void handleToken(Context context, String token) {
        AirshipFirebaseIntegration.processNewToken(context, token);
    }
}
