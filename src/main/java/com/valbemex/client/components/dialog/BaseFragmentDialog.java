package com.valbemex.client.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * The app's message dialog: a message above a row (or column) of buttons, each named by a string
 * resource. A click hands the dialog, the button's string id and its label to the
 * listener, which closes the dialog itself when it should. The callers build it with
 * newInstance or create, set message, orientation and buttons, then show it.
 */
public class BaseFragmentDialog extends DialogFragment {

    /** Told which button was clicked: its string resource id, and its label (which the cart's removal dialog compares). */
    public interface ButtonClickListener {
        void onButtonClicked(BaseFragmentDialog dialog, int buttonTextId, String text);
    }

    /** The listener under the other names the callers give it. */
    public interface OnButtonClickListener extends ButtonClickListener {
    }

    public interface OnDialogButtonClickListener extends ButtonClickListener {
    }

    public interface DialogListener extends ButtonClickListener {
    }

    /** Told when the dialog goes away without a button, as a dialog click on that dialog. */
    public interface DismissListener {
        void onClick(android.content.DialogInterface dialog, int which);
    }

    /** How the buttons are laid out. */
    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    public String message;

    public Orientation orientation = Orientation.VERTICAL;

    public final ArrayList<Integer> buttonIds = new ArrayList<>();

    public ButtonClickListener listener;

    public DismissListener dismissListener;

    public static BaseFragmentDialog newInstance(ButtonClickListener listener, DismissListener dismissListener) {
        BaseFragmentDialog dialog = new BaseFragmentDialog();
        dialog.listener = listener;
        dialog.dismissListener = dismissListener;
        return dialog;
    }

    public static BaseFragmentDialog create(ButtonClickListener listener, DismissListener dismissListener) {
        return newInstance(listener, dismissListener);
    }

    public final void addButton(int buttonTextId) {
        buttonIds.add(buttonTextId);
    }

    public final void addButtonIds(int[] ids) {
        for (int id : ids) {
            buttonIds.add(id);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        if (message != null) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            content.addView(messageView);
        }
        addContent(content);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(orientation == Orientation.HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (final int id : buttonIds) {
            Button button = new Button(context);
            button.setText(id);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onButtonClicked(this, id, button.getText().toString());
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(
                    orientation == Orientation.HORIZONTAL ? 0 : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, orientation == Orientation.HORIZONTAL ? 1f : 0f));
        }
        content.addView(buttons);
        return new AlertDialog.Builder(context).setView(content).create();
    }

    /** Subclasses put their own views between the message and the buttons. */
    public void addContent(LinearLayout content) {
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.onClick(dialog, android.content.DialogInterface.BUTTON_NEGATIVE);
        }
    }

    /**
     * Closes the dialog; allowStateLoss closes it even after the host saved its state. The second
     * flag (the dialog closing itself) needs nothing more here.
     */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** dismissInternal under the names the callers use (E and C are its R8 names). */
    public final void E(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissInternal(allowStateLoss, fromOnDismiss);
    }

    public final void C(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissInternal(allowStateLoss, fromOnDismiss);
    }

    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissInternal(allowStateLoss, fromOnDismiss);
    }

    public final void close(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissInternal(allowStateLoss, fromOnDismiss);
    }

    /** DialogFragment.show under its R8 name. */
    public final void R(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
