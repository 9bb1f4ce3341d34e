/*
 * Button listener for the timezone error dialog: on any button it pops the back stack of the
 * fragment held by its UnknownErrorCallback, when a fragment manager is attached, then dismisses
 * the dialog.
 */
package com.valbemex.client.activity.settings;

import com.valbemex.client.components.dialog.BaseFragmentDialog;

public final class ErrorDialogListener implements BaseFragmentDialog.ButtonClickListener {

  public final UnknownErrorCallback callback;

  public ErrorDialogListener(final UnknownErrorCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onButtonClicked(final BaseFragmentDialog dialog, final int button, final String text) {
    if (callback.fragment.getFragmentManager() != null) {
      callback.fragment.getFragmentManager().popBackStack();
    }
    dialog.dismiss();
  }
}
