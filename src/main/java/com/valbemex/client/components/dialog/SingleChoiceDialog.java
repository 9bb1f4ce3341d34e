package com.valbemex.client.components.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog that lists choices with one of them checked (the recognition feed's filter): its
 * caller sets the title, the adapter of the choices, the checked one and the listener a tap goes
 * to, which dismisses the dialog itself.
 */
public class SingleChoiceDialog extends DialogFragment {
    public String title;
    public ListAdapter adapter;
    public int checkedItem;
    public DialogInterface.OnClickListener clickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(this.title)
                .setSingleChoiceItems(this.adapter, this.checkedItem, this.clickListener)
                .create();
    }
}
