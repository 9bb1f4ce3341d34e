/*
 * Handles two unrelated bottom sheet clicks, picked by the constructor that built it: the contact
 * button of the contact-options sheet, and a send action for a say-thanks comment sheet. Each
 * constructor fixes kind and fills the shared dialog, payload and extra fields with the objects
 * its branch casts back in onClick. Both branches dismiss the dialog: the contact branch after
 * starting the intent, the thanks branch before sending.
 */
package app.osiris;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.profile.ContactNavigationData;
import app.ui.binding.CommentInputBinding;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ContactOptionsClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the contact constructor and 1 by the comment constructor; any value other than 0
     * runs the comment branch.
     */
    public final int kind;
    public final Object payload;
    public final ModalBottomSheetDialog dialog;
    /**
     * Holds either the contact text or a Ref holder of the comment binding. Both types are
     * Serializable, which lets one field carry either.
     */
    public final Serializable extra;

    public ContactOptionsClickListener(ModalBottomSheetDialog modalBottomSheetDialog, ContactNavigationData contactNavigationData, String str) {
        this.kind = 0;
        this.payload = contactNavigationData;
        this.dialog = modalBottomSheetDialog;
        this.extra = str;
    }

    /**
     * The binding arrives in a Ref, so the click reads whatever the holder contains at click time
     * rather than at construction.
     */
    public ContactOptionsClickListener(ModalBottomSheetDialog modalBottomSheetDialog, Function1 function1, Ref.ObjectRef commentComponentViewBinding) {
        this.kind = 1;
        this.dialog = modalBottomSheetDialog;
        this.payload = function1;
        this.extra = commentComponentViewBinding;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ModalBottomSheetDialog modalBottomSheetDialog = this.dialog;
        Serializable serializable = this.extra;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                ContactNavigationData contactNavigationData = (ContactNavigationData) obj;
                String str = (String) serializable;
                Intrinsics.checkNotNullParameter(contactNavigationData, "$contactNavigationData");
                Intrinsics.checkNotNullParameter(modalBottomSheetDialog, "$this_$receiver");
                Intrinsics.checkNotNullParameter(str, "$contactText");
                // A phone number starts a dial intent, and anything else starts an email compose
                // with an empty URI. Both are launched from the dialog's activity before the
                // dialog is dismissed.
                if (contactNavigationData.isPhoneNumber) {
                    ServiceLocator.getService(IntentNavigator.class).getClass();
                    IntentNavigator.dialPhone(modalBottomSheetDialog.getActivity(), str);
                } else {
                    ServiceLocator.getService(IntentNavigator.class).getClass();
                    IntentNavigator.composeEmail(modalBottomSheetDialog.getActivity(), str, Uri.EMPTY);
                }
                modalBottomSheetDialog.dismiss();
                return;
            default:
                Function1 function1 = (Function1) obj;
                Ref.ObjectRef commentComponentViewBinding = (Ref.ObjectRef) serializable;
                Intrinsics.checkNotNullParameter(modalBottomSheetDialog, "$this_$receiver");
                Intrinsics.checkNotNullParameter(function1, "$sendSayThanksRequest");
                Intrinsics.checkNotNullParameter(commentComponentViewBinding, "$bindingCommentComponentViewBinding");
                // Dismisses first, then reads the comment text. If the holder is empty or the edit
                // text is null, the send function receives null instead of text.
                modalBottomSheetDialog.dismiss();
                CommentInputBinding commentInputBinding = (CommentInputBinding) commentComponentViewBinding.element;
                AppCompatEditText appCompatEditText;
                function1.invoke((commentInputBinding == null || (appCompatEditText = commentInputBinding.commentEditText) == null) ? null : appCompatEditText.getText());
                return;
        }
    }
}
