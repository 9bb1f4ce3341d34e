package push;

import android.content.Context;

import com.urbanairship.UAirship;

/**
 * Runs once Airship has taken off (AirshipInitializer): turns on the user's push notifications,
 * so that the messages PushHelper hands on are shown.
 */
public final class AirshipReadyCallback implements UAirship.OnReadyCallback {

    public final Context context;

    public AirshipReadyCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAirshipReady(UAirship airship) {
        airship.getPushManager().setUserNotificationsEnabled(true);
    }
}
