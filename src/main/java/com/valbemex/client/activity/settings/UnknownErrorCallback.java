/*
 * Handles a failed timezone update sent from TimezoneFragment.onItemClick by showing the
 * unknown-error dialog with one OK button. ErrorDialogListener reads this object's fragment field
 * to pop that screen and dismiss the dialog.
 */
package com.valbemex.client.activity.settings;

import app.analytics.DialogHelper;

import app.network.ErrorHandler;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;

import com.android.volley.VolleyError;

public final class UnknownErrorCallback extends ErrorHandler {

  public final TimezoneFragment fragment;

  public UnknownErrorCallback(final TimezoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onError(final VolleyError error) {
    int[] buttons = new int[]{ R.string.dialog_action_ok };
    DialogHelper.showDialogWithListener((BaseActivity) fragment.getActivity(),
        R.string.SYSTEM_UNKNOWN_ERROR, buttons, new ErrorDialogListener(this));
  }
}
