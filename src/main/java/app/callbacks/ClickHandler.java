package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.ViewUtils;
import app.api.EventRequests;
import app.api.ServiceLocator;
import app.newsfeed3.FeedItemRef;
import app.newsfeed.recognition.RecognitionUploadTabData;

import com.valbemex.client.activity.approvals.ui.ApprovalEditPointViewFragment;
import com.valbemex.client.activity.celebrations.PostCommentFragment;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.uicomponents.OsirisMenuHeaderCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUploadImageCell;

/**
 * kind picks the action and fixes target's type: 0 approval edit fragment, 1 comment fragment
 * (its image's close button), 2 feed item (the failed boost's retry), 3 dialog, 4 bottom sheet, 7
 * menu header cell, 8 upload image cell. R8 had merged three more click handlers into it (the
 * personal information's e-mail, the recognition container's next/submit, a password field's
 * visibility toggle); nothing builds it for them, and the types they name do not stand, so they
 * are not kept.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    ApprovalEditPointViewFragment fragment = (ApprovalEditPointViewFragment) this.target;
                    // The result is returned before the keyboard is hidden.
                    fragment.returnResult();
                    ViewUtils.hideKeyboardForView(fragment.getActivity(), view);
                    break;
                }
            case 1:
                ((PostCommentFragment) this.target).clearImage();
                break;
            case 2:
                {
                    FeedItemRef itemRef = (FeedItemRef) this.target;
                    ServiceLocator.get(EventRequests.class).boostEvent(itemRef.item, itemRef.title);
                    break;
                }
            case 3:
                ((Dialog) this.target).dismiss();
                break;
            case 4:
                {
                    Fragment fragment = (ModalBottomSheetDialog) this.target;
                    ViewUtils.hideKeyboardForContext(fragment.requireContext(), view);
                    break;
                }
            case 7:
                {
                    OsirisMenuHeaderCell cell = (OsirisMenuHeaderCell) this.target;
                    kotlin.jvm.functions.Function2 listener = cell.onItemClickEvent;
                    if (listener != null) {
                        listener.invoke(view, "profilePage");
                    }
                    break;
                }
            case 8:
                {
                    OsirisRecognitionUploadImageCell cell = (OsirisRecognitionUploadImageCell) this.target;
                    kotlin.jvm.functions.Function1<Object, kotlin.Unit> listener = cell.onItemClickEvent;
                    if (listener != null) {
                        listener.invoke(new RecognitionUploadTabData(3));
                    }
                    break;
                }
        }
    }
}
