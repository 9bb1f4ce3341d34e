// Stand-in for Airship's Firebase hand-off (com.urbanairship.push.fcm.AirshipFirebaseIntegration):
// an Airship message (its data holds "com.urbanairship.metadata") is shown as a notification in the
// channel and with the icon that takeOff was given; tapping it opens the message's deep link
// ("^d" of "com.urbanairship.actions") as a link to this app, or else the app. Tokens are not sent on.
package com.urbanairship.push.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class AirshipFirebaseIntegration {
    private AirshipFirebaseIntegration() {
    }

    public static boolean isAirshipPush(RemoteMessage message) {
        return message != null && message.getData().containsKey("com.urbanairship.metadata");
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
        UAirship airship = UAirship.shared();
        if (!isAirshipPush(message) || airship == null || !airship.getPushManager().getUserNotificationsEnabled()) {
            return;
        }
        Map<String, String> data = message.getData();
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            String link = new JSONObject(data.getOrDefault("com.urbanairship.actions", "{}")).optString("^d");
            if (!link.isEmpty()) {
                open = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
            }
        } catch (JSONException e) {
            // Actions that don't parse open the app.
        }
        AirshipConfigOptions options = airship.getAirshipConfigOptions();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(options.notificationChannel,
                options.notificationChannel, NotificationManager.IMPORTANCE_DEFAULT));
        int id = data.getOrDefault("com.urbanairship.metadata", "").hashCode();
        manager.notify(id, new NotificationCompat.Builder(context, options.notificationChannel)
                .setSmallIcon(options.notificationIcon)
                .setColor(options.notificationAccentColor)
                .setContentTitle(data.get("com.urbanairship.title"))
                .setContentText(data.get("com.urbanairship.push.ALERT"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id,
                        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    public static void processNewToken(Context context, String token) {
    }
}
