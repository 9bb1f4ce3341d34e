package com.valbemex.client.components.fingerprintAuth;

import app.api.UserApi;

import com.android.volley.Response;

import net.sydalor.ApiResponse;

/**
 * Handles a successful quick-login response. The member it carries is stored before the dialog
 * closes and the callbacks run, so onAuthenticated sees the new session.
 */
public final class AuthResultHandler implements Response.Listener<ApiResponse> {

  public final FingerprintDialogController controller;

  public AuthResultHandler(FingerprintDialogController controller) {
    this.controller = controller;
  }

  @Override
  public final void onResponse(ApiResponse response) {
    UserApi.applyUserSettings(response.getData());
    controller.dismissDialog();
    if (controller.callbacks != null) {
      controller.callbacks.onAuthenticated();
    }
  }
}
