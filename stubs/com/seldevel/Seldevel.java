// Stand-in: the in-app guide SDK's entry class (its registry build can't be had). It keeps the
// user it is told about and the last screen; it shows no guides and handles no links.
package com.seldevel;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

public class Seldevel {
    public String userId;
    public Map<String, Object> userProperties;
    public String currentScreen;

    public void identify(String userId, Map<String, Object> properties) {
        this.userId = userId;
        this.userProperties = properties;
    }

    public void screen(String title) {
        this.currentScreen = title;
    }

    /** A link the SDK would open itself; with no guides none is, so the app handles it. */
    public boolean onNewIntent(Activity activity, Intent intent) {
        return false;
    }
}
