/*
 * One click listener type serves two actions, chosen by mode. The three Object fields are cast to
 * different types in each branch, so the constructor arguments must match the chosen mode. Mode 0
 * closes the comment editor inside a boost dialog: it hides the comment component, the divider and
 * the mention list, copies the typed text into the preview, and hides the keyboard. Any other mode
 * passes the three objects to MyTeamEmptyCell.showMonthsDialog as a Dialog, a MonthPickerAdapter
 * and a MyTeamEmptyCell.
 */
package app.osiris;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.uicomponents.CommentMentionsView;
import com.valbemex.client.osiris.uicomponents.MyTeamEmptyCell;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;

import app.ui.binding.BoostDialogBinding;
import app.ui.binding.CommentInputBinding;
import kotlin.jvm.internal.Intrinsics;
import picker.MonthPickerAdapter;
import app.analytics.ViewUtils;

public final class CommentActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * These are Object because their real types depend on mode. A wrong pairing is only caught at
     * click time, as a ClassCastException.
     */
    public final Object binding;
    public final Object commentView;
    public final Object dialog;

    public CommentActionClickListener(Object binding, Object commentView, Object dialog, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.commentView = commentView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object dialog = this.dialog;
        Object commentView = this.commentView;
        Object binding = this.binding;
        switch (mode) {
            // Every mode except 0 lands here, so mode 1 and mode 7 both open the months dialog.
            default: {
                MyTeamEmptyCell.showMonthsDialog((Dialog) binding, (MonthPickerAdapter) commentView, (MyTeamEmptyCell) dialog);
                break;
            }
            case 0: {
                BoostDialogBinding boostDialogBinding = (BoostDialogBinding) binding;
                CommentInputBinding commentInputBinding = (CommentInputBinding) commentView;
                Fragment fragment = (ModalBottomSheetDialog) dialog;
                // These null checks throw before any view is hidden, so a null capture leaves the
                // dialog unchanged.
                Intrinsics.checkNotNullParameter(boostDialogBinding, "$binding");
                Intrinsics.checkNotNullParameter(commentInputBinding, "$commentView");
                Intrinsics.checkNotNullParameter(fragment, "$this_$receiver");
                OsirisCommentComponentView osirisCommentComponentView = boostDialogBinding.commentComponentView;
                Intrinsics.checkNotNullExpressionValue(osirisCommentComponentView, "binding.commentComponentView");
                OsirisUiUtils.hide(osirisCommentComponentView);
                View commentDivider = boostDialogBinding.commentDivider;
                Intrinsics.checkNotNullExpressionValue(commentDivider, "binding.commentDivider");
                OsirisUiUtils.hide(commentDivider);
                CommentMentionsView commentMentionsView = boostDialogBinding.commentMentionView;
                Intrinsics.checkNotNullExpressionValue(commentMentionsView, "binding.commentMentionView");
                OsirisUiUtils.hide(commentMentionsView);
                AppCompatEditText appCompatEditText = commentInputBinding.commentEditText;
                Editable editable = appCompatEditText.getText();
                // The preview shows the text typed so far. The edit text itself is not cleared
                // here.
                boostDialogBinding.commentPreview.setText(editable);
                // The keyboard is hidden last, using the sheet fragment's context. requireContext
                // throws if the fragment is no longer attached.
                ViewUtils.hideKeyboardForContext(fragment.requireContext(), appCompatEditText);
            }
        }
    }
}
