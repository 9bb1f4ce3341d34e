// Stand-in for Airship's push settings (com.urbanairship.push.PushManager): only keeps whether the
// user's notifications are on.
package com.urbanairship.push;

public final class PushManager {
    private boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }
}
