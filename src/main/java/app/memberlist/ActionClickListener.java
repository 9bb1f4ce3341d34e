/*
 * Handles two button clicks, chosen by kind. Kind 0 comes from the member detail dialog: it
 * removes the member from the list fragment and closes that dialog. Any other kind closes the
 * description bottom sheet, copies the edited text onto the description view and stores it in the
 * fragment's recognition flow data. The types of payload and extra depend on kind.
 */
package app.memberlist;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.valbemex.client.osiris.memberlist.ui.OsirisMemberListFragment;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.ui.RecognitionDescriptionTextFragment;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.RecognitionDescriptionBinding;

import app.newsfeed.recognition.RecognitionFlowData;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Ref;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    public final Object payload;
    public final Object extra;

    public ActionClickListener(Fragment fragment, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    OsirisMemberListFragment listFragment = (OsirisMemberListFragment) fragment;
                    OsirisMember member = (OsirisMember) payload;
                    // The dialog is put into this holder after the listener is created, so it is
                    // read only on click. The holder stays null if no dialog was built, and then
                    // only the removal happens.
                    Ref.ObjectRef materialDialogBuilder = (Ref.ObjectRef) extra;
                    int stability = OsirisMemberListFragment.STABILITY;
                    listFragment.removeMember(member);
                    AppCompatDialog dialog = (AlertDialog) materialDialogBuilder.element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    RecognitionDescriptionTextFragment descriptionFragment = (RecognitionDescriptionTextFragment) fragment;
                    OsirisRecognitionDescriptionView descriptionView = (OsirisRecognitionDescriptionView) payload;
                    RecognitionDescriptionBinding descriptionBinding = (RecognitionDescriptionBinding) extra;
                    Editable text = descriptionBinding.recoDescriptionText.getText();
                    BottomSheetDialogFragment bottomSheet = descriptionFragment.bottomSheet;
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                    }
                    // The view is given the same Editable that was typed into the sheet's text
                    // field.
                    descriptionView.getBinding().descriptionText.setText(text);
                    // Stores the edited description in the current recognition data.
                    RecognitionFlowData flowData = descriptionFragment.getViewModel().getFlowData();
                    // With no flow data the view still shows the new text, but nothing is stored.
                    if (flowData != null) {
                        // Builds a copy of flowData that carries the text just set on the view, as
                        // a String, together with a true flag.
                        RecognitionFlowData updated = RecognitionFlowData.copy$default(flowData, null, null, null, false, true,
                                descriptionView.getBinding().descriptionText.getText().toString(), 0, null, null, null, false,
                                false, false, null, null, false, false, null, null, null, false, null, false, false, null,
                                null, 1073741775);
                        // Replaces the view model's flow data with the updated copy.
                        descriptionFragment.getViewModel().flowData.setValue(updated);
                    }
                    return;
                }
        }
    }
}
