/*
 * Handles a failed timezone list fetch started from TimezoneFragment.onActivityCreated by showing
 * the unknown-error dialog with a single OK button. Its inline listener does the same work as
 * ErrorDialogListener but uses the captured fragment directly.
 */
package com.valbemex.client.activity.settings;

import app.analytics.DialogHelper;

import app.network.ErrorHandler;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import com.android.volley.VolleyError;

public final class TimezoneErrorCallback extends ErrorHandler {

  public final TimezoneFragment fragment;

  public TimezoneErrorCallback(final TimezoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onError(final VolleyError error) {
    int[] buttons = new int[]{ R.string.dialog_action_ok };
    DialogHelper.showDialogWithListener((BaseActivity) fragment.getActivity(),
        R.string.SYSTEM_UNKNOWN_ERROR, buttons, new BaseFragmentDialog.ButtonClickListener() {
          @Override
          public final void onButtonClicked(final BaseFragmentDialog fragmentDialog, final int button, final String text) {
            // getFragmentManager() returns null once the fragment is detached, so the pop is
            // skipped then, but the dialog is still dismissed.
            if (fragment.getFragmentManager() != null) {
              fragment.getFragmentManager().popBackStack();
            }
            fragmentDialog.dismiss();
          }
        });
  }
}
