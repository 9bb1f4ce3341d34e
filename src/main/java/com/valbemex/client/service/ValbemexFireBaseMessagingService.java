/*
 * Firebase messaging service that hands each incoming message and each refreshed token to
 * PushHelper with the application context first, then to Iterable's static Firebase handlers.
 */
package com.valbemex.client.service;

import push.PushHelper;

import logging.Logger;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.iterable.iterableapi.IterableFirebaseMessagingService;
import com.iterable.iterableapi.c_2;

public class ValbemexFireBaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        PushHelper.handleMessage(getApplicationContext(), remoteMessage);
        IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage);
    }

    @Override
    public final void onNewToken(String token) {
        PushHelper.handleToken(getApplicationContext(), token);
        IterableFirebaseMessagingService.handleTokenRefresh();

        // Runs on every token refresh, after both token handlers.
        Logger.setLevel(3);

        c_2.n.f();
    }
}
