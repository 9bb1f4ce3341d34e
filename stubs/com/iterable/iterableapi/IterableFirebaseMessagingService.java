// Stand-in for Iterable's push handling (com.iterable.iterableapi.IterableFirebaseMessagingService):
// a message is Iterable's when its data holds the "itbl" key; push is not rebuilt, so such a
// message is only recognised.
package com.iterable.iterableapi;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class IterableFirebaseMessagingService {
    private IterableFirebaseMessagingService() {
    }

    public static boolean handleMessageReceived(Context context, RemoteMessage message) {
        return message != null && message.getData().containsKey("itbl");
    }

    public static void handleTokenRefresh() {
    }
}
