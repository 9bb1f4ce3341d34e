/*
 * A bottom sheet of actions for one approval, shown over an ApprovalItemDetailsFragment that it
 * reaches through detailsHolder.target. It offers mark as unread, request more info and, when
 * canEdit was set before its view was built, edit. Each click first dismisses the sheet found
 * under ITEM_DETAILS_TAG. It then pushes the edit screen with the details fragment as its target,
 * shows the progress dialog and asks the repository to mark the item unread, or pushes the
 * more-info screen headed by the approval's pk. detailsHolder is cleared on detach.
 */
package com.valbemex.client.activity.approvals.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.FragmentManager;

import approvals.ApprovalRequest;
import approvals.ApprovalEditDropDown;

import com.valbemex.client.R;
import com.valbemex.client.view.TintColourImageView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.callbacks.ActionDelegate;
import app.callbacks.DispatchCallback;
import app.callbacks.NoOpResultCallback;

import app.api.ServiceLocator;

import app.di2.MainApplication;

import repository.ApprovalRepository;

public class ApprovalDetailBottomSheetFragment extends BottomSheetDialogFragment
        implements View.OnClickListener {

    /**
     * Must be set before any click, because onClick reads target from it; onDetach clears it.
     */
    public ActionDelegate detailsHolder;
    /**
     * onClick looks up this sheet under the details fragment's canonical name, so the sheet must
     * be shown with that tag for the dismissal to find it.
     */
    public static final String ITEM_DETAILS_TAG =
            ApprovalItemDetailsFragment.class.getCanonicalName();
    /**
     * Read only in onCreateView; changing it after the view is built has no effect.
     */
    public boolean canEdit = false;

    @Override
    public void onDetach() {
        detailsHolder = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View rootView = inflater.inflate(R.layout.approval_bottom_overlay_layout,
                container, false);

        TextView txtMarkAsUnread = rootView.findViewById(R.id.txtMarkAsUnread);
        TextView txtEditView = rootView.findViewById(R.id.txtEditView);
        TintColourImageView imgEditView = rootView.findViewById(R.id.imgEditView);
        TextView txtReqMoreInfo = rootView.findViewById(R.id.txtReqMoreInfo);

        // The edit label and its icon are shown or hidden together.
        txtEditView.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        imgEditView.setVisibility(canEdit ? View.VISIBLE : View.GONE);

        txtMarkAsUnread.setOnClickListener(this);
        txtReqMoreInfo.setOnClickListener(this);
        // The edit label gets a listener only when visible, so a hidden edit option can't be
        // triggered.
        if(txtEditView.getVisibility() == View.VISIBLE) {
            txtEditView.setOnClickListener(this);
        }

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // The target is cast to ApprovalItemDetailsFragment, so any other target type throws a
        // ClassCastException.
        ApprovalItemDetailsFragment fragment =
                (ApprovalItemDetailsFragment)detailsHolder.target;
        ApprovalDetailBottomSheetFragment controller = (ApprovalDetailBottomSheetFragment)
                fragment.getFragmentManager().findFragmentByTag(ITEM_DETAILS_TAG);
        // The sheet is dismissed before the chosen action runs; if no fragment has the tag, the
        // action still runs.
        if(controller != null) {
            controller.dismiss();
        }
        switch (view.getId()) {
            case R.id.txtEditView: {
                ApprovalRequest approval = fragment.approval;
                ApprovalEditDropDown dropDown = fragment.info;
                ApprovalEditPointViewFragment editFragment = new ApprovalEditPointViewFragment();
                editFragment.approvalData = approval;
                editFragment.pointOptions = dropDown;
                // The edit screen targets the details fragment with request code 1, so its results
                // go back there rather than to this sheet.
                editFragment.setTargetFragment(fragment, 1);
                r2_2.v(fragment.getFragmentManager(), editFragment,
                        ApprovalEditPointViewFragment.class.getCanonicalName(), true, null);
                break;
            }
            case R.id.txtMarkAsUnread:
                // A ColorDrawable of 0 is fully transparent, so only the dialog's content shows
                // while the request runs.
                fragment.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                fragment.progressDialog.show();
                ServiceLocator.getService(ApprovalRepository.class)
                        .markAsUnread(MainApplication.requestQueue,
                                new DispatchCallback(0, fragment), new NoOpResultCallback(),
                                Integer.parseInt(fragment.approval.getPk()), false);
                break;
            case R.id.txtReqMoreInfo: {
                FragmentManager fragmentManager = fragment.getFragmentManager();
                String pk = fragment.approval.getPk();
                ApprovalRequestMoreInfoFragment moreInfoFragment = new ApprovalRequestMoreInfoFragment();
                // The more-info screen is headed by the approval's pk.
                moreInfoFragment.headerText = pk;
                r2_2.v(fragmentManager, moreInfoFragment, ApprovalRequestMoreInfoFragment.fragmentName, true, null);
                break;
            }
            // Any other id only dismisses the sheet.
            default:
                break;
        }
    }
}
