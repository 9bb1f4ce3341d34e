/*
 * Reacts to edits in a nominee's points field on the edit-points screen. After each change it
 * reports the parsed value and its row position to the fragment's PointEditHandler, and enables
 * the action button only while the field has text. When the entered amount exceeds
 * editMaxPointAmount it shows an error dialog, whose button restores the nominee's original
 * points. The holder's listener must be a PointEditHandler, or the casts fail.
 */
package app.approval.points;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import app.analytics.AppLogger;
import app.analytics.DialogFactory;
import approvals.Nominee;
import approvals.PointEditListener;
import app.dialog.DialogButtons;
import jsonmodel.JsonModel;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalEditPointViewFragment;

public final class PointEditWatcher implements TextWatcher {
    public final EditPointAdapter.NomineeViewHolder holder;
    public final int position;
    public final Nominee nominee;

    @Override
    public final void afterTextChanged(Editable editable) {
        EditPointAdapter.NomineeViewHolder holder = this.holder;
        PointEditListener listener = holder.listener;
        int points = AppLogger.parseIntOrZero(holder.pointsInput.getText().toString());
        int position = this.position;
        ((ApprovalEditPointViewFragment.PointEditHandler) listener).onPointsChanged(points, position);
        boolean hasText = !editable.toString().isEmpty();
        ((ApprovalEditPointViewFragment.PointEditHandler) holder.listener).fragment.actionButton.setEnabled(hasText);
        int enteredPoints = AppLogger.parseIntOrZero(editable.toString());
        JsonModel approvalData = holder.approvalData;
        // above the allowed maximum: show an error whose button restores the original points
        if (enteredPoints > approvalData.getInt("editMaxPointAmount")) {
            Context context = holder.context;
            DialogFactory.createAlertDialog(context, context.getString(R.string.edit_point_error_header),
                    context.getString(R.string.edit_point_error_message, Integer.valueOf(approvalData.getInt("editMaxPointAmount"))),
                    new DialogButtons(context.getString(R.string.alert_ok)), false, new DialogCallbacks(this, 0, this.nominee));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PointEditWatcher(EditPointAdapter.NomineeViewHolder holder, int position, Nominee nominee) {
        this.holder = holder;
        this.position = position;
        this.nominee = nominee;
    }
}
