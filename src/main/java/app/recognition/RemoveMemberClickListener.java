/*
 * Removes one member from the recognition recipient list when the attached view is clicked, using
 * the fragment, member and dialog reference captured at construction. The click removes the member
 * from the fragment's selectedMembers and republishes the view model's current flow with that
 * list. It then clears the static select-all flag, refreshes the list adapter and finally
 * dismisses the dialog held in the shared reference.
 */
package app.recognition;

import android.view.View;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.ui.RecognitionUserListFragment;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;

import java.util.ArrayList;

import app.newsfeed.recognition.RecognitionFlowData;

import android.app.Dialog;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveMemberClickListener implements View.OnClickListener {
    public final RecognitionUserListFragment fragment;
    /**
     * A reference cell rather than a Dialog, so a dialog assigned after the listener is built is
     * still the one dismissed.
     */
    public final Ref.ObjectRef<Dialog> materialDialogBuilder;
    public final OsirisMember member;

    public RemoveMemberClickListener(RecognitionUserListFragment recognitionUserListFragment, OsirisMember osirisMember, Ref.ObjectRef<Dialog> commentComponentViewBinding) {
        this.fragment = recognitionUserListFragment;
        this.member = osirisMember;
        this.materialDialogBuilder = commentComponentViewBinding;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> arrayList = RecognitionUserListFragment.excludedMemberPks;
        RecognitionUserListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OsirisMember member = this.member;
        Intrinsics.checkNotNullParameter(member, "$it");
        Ref.ObjectRef<Dialog> materialDialogBuilder = this.materialDialogBuilder;
        Intrinsics.checkNotNullParameter(materialDialogBuilder, "$materialDialogBuilder");
        fragment.selectedMembers.remove(member);
        RecognitionFlowData currentMemberState = fragment.getRecognitionContainerViewModel().getCurrentMemberState();
        if (currentMemberState != null) {
            RecognitionContainerViewModel model = fragment.getRecognitionContainerViewModel();
            // The flow is rebuilt with the already modified selectedMembers, so view-model
            // observers see the removal; without a current flow, only the fragment's own list
            // changes.
            RecognitionFlowData updated = RecognitionFlowData.copy$default(currentMemberState, fragment.selectedMembers,
                    null, null, false, false, null, 0, null, null, null, false, false, false,
                    null, null, false, false, null, null, null, false, null, false, false, null, null, 1073741822);
            model.currentMemberLiveData.setValue(updated);
        }
        // selectAllActive is static, so clearing it affects every RecognitionUserListFragment, not
        // just this one.
        RecognitionUserListFragment.selectAllActive = false;
        fragment.getRecognitionUserListAdapter().notifyDataSetChanged();
        Dialog dialog = materialDialogBuilder.element;
        // The reference may still be empty when the click happens, in which case the dialog step
        // is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
