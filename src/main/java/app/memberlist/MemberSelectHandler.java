/*
 * Reacts to a tapped member entry from the list fragment. When the selection asks for removal, the
 * member is removed at once. Otherwise an editable list opens a detail dialog with a remove
 * button, and a read-only list navigates to the member's profile. The dialog and its buttons share
 * a mutable holder: the buttons are wired first and the dialog is stored into it afterwards.
 */
package app.memberlist;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.valbemex.client.R;
import com.valbemex.client.osiris.memberlist.ui.OsirisMemberListFragment;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import app.activity.callbacks.NavigationClickListener;
import app.osiris.OsirisUiUtils;
import app.selection.SelectedMember;

import app.ui.binding.UserDetailModalBinding;

import app.newsfeed.recognition.RecognitionValueJson;

import kotlin.Pair;

import m3.d_2;

import kotlin.collections.CollectionsKt;

import xq.p_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Handles a tap on a member-list entry. Data that is not a SelectedMember is ignored, and every
 * path returns kotlin.Unit.INSTANCE.
 */
public final class MemberSelectHandler extends Lambda implements p_2 {
    /**
     * The fragment whose member list, editable flag, layout inflater and view this handler uses.
     */
    public final OsirisMemberListFragment fragment;

    public MemberSelectHandler(OsirisMemberListFragment osirisMemberListFragment) {
        super(2);
        this.fragment = osirisMemberListFragment;
    }

    @Override
    public final Object r0(Object view, Object data) {
        if (data instanceof SelectedMember) {
            SelectedMember selected = (SelectedMember) data;
            boolean removeMember = selected.removeMember;
            OsirisMemberListFragment fragment = this.fragment;
            OsirisMember member = selected.member;
            if (removeMember) {
                int stability = OsirisMemberListFragment.STABILITY;
                // No dialog is involved here, unlike the remove-button path, which also dismisses
                // the dialog.
                fragment.removeMember(member);
            }
            else {
                // Read at tap time, so a change to isEditable affects the next tap.
                boolean editable = fragment.isEditable;
                Dialog alertDialog = null;
                // Editable lists show the member's details in a dialog, others open the profile.
                if (editable) {
                    // Empty until the dialog exists; the cancel and remove listeners receive this
                    // holder now and read the dialog from it when clicked.
                    Ref.ObjectRef materialDialogBuilder = new Ref.ObjectRef<>();
                    UserDetailModalBinding modalBinding = UserDetailModalBinding.inflate(fragment.getLayoutInflater());
                    modalBinding.pill.setEntity(member);
                    String fullName = member.getFullName();
                    TextView nameView = modalBinding.nameView;
                    nameView.setText(fullName);
                    nameView.setContentDescription(member.getFullName());
                    // Display values fill up to four fields by position: email, organization,
                    // location and designation. Missing positions give empty text, so with two
                    // values the location and designation are blank. With an empty list none of
                    // these fields is set.
                    if (!member.getDisplayValues().isEmpty()) {
                        RecognitionValueJson valueJson = (RecognitionValueJson) CollectionsKt.getOrNull(member.getDisplayValues(), 0);
                        String value = valueJson != null ? valueJson.getValue() : "";
                        modalBinding.emailView.setText(value);
                        valueJson = (RecognitionValueJson) CollectionsKt.getOrNull(member.getDisplayValues(), 1);
                        value = valueJson != null ? valueJson.getValue() : "";
                        modalBinding.organizationView.setText(value);
                        valueJson = (RecognitionValueJson) CollectionsKt.getOrNull(member.getDisplayValues(), 2);
                        value = valueJson != null ? valueJson.getValue() : "";
                        modalBinding.locationView.setText(value);
                        valueJson = (RecognitionValueJson) CollectionsKt.getOrNull(member.getDisplayValues(), 3);
                        value = valueJson != null ? valueJson.getValue() : "";
                        modalBinding.designationView.setText(value);
                    }
                    modalBinding.cancelButton.setOnClickListener(new NavigationClickListener(3, materialDialogBuilder));
                    modalBinding.removeButton.setOnClickListener(new ActionClickListener(fragment, member, materialDialogBuilder, 0));
                    // Without a fragment view no dialog is created, the holder keeps null and
                    // nothing is shown.
                    View fragmentView = fragment.getView();
                    if (fragmentView != null) {
                        alertDialog = OsirisUiUtils.createAlertDialog(fragmentView,
                                0, R.style.MaterialAlertDialogTheme_Rounded,
                                modalBinding.root, 0,
                                0, null, 32591);
                    }
                    // Stored before show, so the buttons can dismiss the dialog.
                    materialDialogBuilder.element = alertDialog;
                    if (alertDialog != null) {
                        alertDialog.show();
                    }
                }
                else {
                    // The member goes into the navigation arguments under the key osirisMember.
                    androidx.appcompat.widget.l_2.n(fragment)
                            .navigate(R.id.action_global_profileFragment,
                            d_2.a(new Pair<>("osirisMember", member)), null);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
