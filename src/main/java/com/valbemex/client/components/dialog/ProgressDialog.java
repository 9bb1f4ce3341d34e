package com.valbemex.client.components.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A spinner shown over the screen while a request runs; the caller decides whether it can be
 * cancelled and closes it when the request is done.
 */
public class ProgressDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setView(new ProgressBar(requireContext())).create();
    }
}
