package com.valbemex.client.components.fingerprintAuth;

import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.di2.MainApplication;

import http.Callbacks;

import net.sydalor.ApiResponse;

import session.UserSession;

/**
 * Handles a successful quick-login response. The session is saved before the dialog closes and the
 * callbacks run, so onAuthenticated sees the new session.
 */
public final class AuthResultHandler implements Callbacks.ResultCallback<ApiResponse> {

  public final FingerprintDialogController controller;

  public AuthResultHandler(FingerprintDialogController controller) {
    this.controller = controller;
  }

  @Override
  public final void onResponse(ApiResponse response) {
    UserSession session = ServiceLocator
      .getService(QuickLoginManager.class)
      .toSession(response);
    MainApplication.sessionStore.saveSession(session);
    controller.dismissDialog();
    if (controller.callbacks != null) {
      controller.callbacks.onAuthenticated();
    }
  }
}
