/*
 * Sends a boost request on click. It dismisses the bottom sheet first, then reads the comment text
 * from a binding held in a shared reference, and passes that text to the send function. The
 * reference is read at click time, so whatever binding has been stored in it by then is the one
 * used.
 */
package app.osiris;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.CommentInputBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CommentSendClickListener implements View.OnClickListener {
    public final Function1 sendBoostRequest;
    /**
     * A mutable holder shared with the code that builds the comment view. Its element may still be
     * null when the click happens.
     */
    public final Ref.ObjectRef commentBinding;
    public final ModalBottomSheetDialog dialog;

    public CommentSendClickListener(ModalBottomSheetDialog modalBottomSheetDialog, Function1 function1, Ref.ObjectRef commentComponentViewBinding) {
        this.dialog = modalBottomSheetDialog;
        this.sendBoostRequest = function1;
        this.commentBinding = commentComponentViewBinding;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_$receiver");
        Function1 sendBoostRequest = this.sendBoostRequest;
        Intrinsics.checkNotNullParameter(sendBoostRequest, "$sendBoostRequest");
        Ref.ObjectRef commentBinding = this.commentBinding;
        Intrinsics.checkNotNullParameter(commentBinding, "$bindingCommentComponentViewBinding");
        // The dialog is dismissed before the text is read. The binding is still read from the
        // holder after dismissal.
        dialog.dismiss();
        CommentInputBinding inputBinding = (CommentInputBinding) commentBinding.element;
        AppCompatEditText commentEditText;
        Editable text;
        // If no binding was stored, or its edit text is null, the send function receives null
        // rather than an empty text.
        if (inputBinding != null && (commentEditText = inputBinding.commentEditText) != null) {
            text = commentEditText.getText();
        } else {
            text = null;
        }
        sendBoostRequest.invoke(text);
    }
}
