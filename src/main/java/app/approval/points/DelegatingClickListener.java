/*
 * One click handler whose meaning depends on kind; owner, arg and payload are untyped and are cast
 * to match it. Kind 0 handles a tap on an ApprovalListAdapter row: it records the row's on-screen
 * bounds in the adapter's shared rect, then passes the row's request to the adapter's dataSource.
 * Any other kind finishes comment input in a say-thanks sheet: it hides the editor pieces, copies
 * the typed text into the display text view and hides the keyboard.
 */
package app.approval.points;

import app.analytics.ViewUtils;
import app.osiris.OsirisUiUtils;
import app.ui.binding.CommentInputBinding;
import app.ui.binding.SayThanksBinding;

import android.graphics.Rect;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import approvals.ApprovalRequest;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.uicomponents.CommentMentionsView;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;

public final class DelegatingClickListener implements View.OnClickListener {
  public final int kind;
  public final Object owner;
  public final Object arg;
  public final Object payload;

  public DelegatingClickListener(Object owner, Object arg, Object payload, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    // The casts in each branch must match kind; a mismatch throws ClassCastException when the view
    // is clicked.
    switch (this.kind) {
      case 0:
        ApprovalListAdapter owner = (ApprovalListAdapter) this.owner;
        RecyclerView.ViewHolder vh = (ApprovalListAdapter.ApprovalViewHolder) this.arg;
        ApprovalRequest request = (approvals.ApprovalRequest) this.payload;
        View view$ = vh.itemView;
        Rect rect = owner.bounds;
        // Fills the adapter's shared rect with the row's visible area in screen coordinates, then
        // sets top to bottom, collapsing it to a zero-height line along the row's bottom edge. For
        // example, a row visible from y 400 to 520 leaves a rect from 520 to 520. Because this
        // happens before dataSource.accept, anything that reads owner.bounds while handling the
        // request sees this rect.
        view$.getGlobalVisibleRect(rect);
        rect.top = rect.bottom;
        owner.dataSource.accept(request);
        break;

      default:
        SayThanksBinding b = (SayThanksBinding) this.owner;
        CommentInputBinding cb = (CommentInputBinding) this.arg;
        Fragment dialog = (ModalBottomSheetDialog) this.payload;
        OsirisCommentComponentView commentComponentView = b.commentComponentView;
        OsirisUiUtils.hide(commentComponentView);
        View commentDivider = b.commentDivider;
        OsirisUiUtils.hide(commentDivider);
        CommentMentionsView commentMentionView = b.commentMentionView;
        OsirisUiUtils.hide(commentMentionView);
        AppCompatEditText commentEditText = cb.commentEditText;
        Editable text = commentEditText.getText();
        // The editable's current contents are copied into commentText before the keyboard is
        // hidden.
        b.commentText.setText(text);
        // requireContext throws if the dialog fragment is no longer attached to a context.
        ViewUtils.hideKeyboardForContext(dialog.requireContext(), commentEditText);

        break;
    }
  }
}
