/*
 * Forwards several UI callbacks to one target object. Dialog clicks branch on kind to one of four
 * fragments, fragment-dialog buttons go to a physical address activity, and accept opens an
 * approval item list in the approval container. The target must have the type the invoked callback
 * casts to, or ClassCastException is thrown. The which values -1 and -2 are DialogInterface's
 * BUTTON_POSITIVE and BUTTON_NEGATIVE.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;

import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.FragmentManager;

import app.analytics.DialogClickListener;

import app.util.ResourceUtils;

import approvals.ApprovalCount;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalContainerActivity;
import com.valbemex.client.activity.approvals.ui.ApprovalItemDetailsFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.activity.shop.PhysicalAddressActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;
import com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Kind is read only by onClick; each other callback casts the target to its own fixed type. R8 had
 * merged library callbacks into it as well (Sentry's network-error discard, a remote-config cache
 * combiner, a sync task's rescheduling); nothing in the app builds it for them, so they are not
 * kept.
 */
public final class CallbackAdapter
  implements Consumer, DialogClickListener,
  BaseFragmentDialog.DismissListener, BaseFragmentDialog.ButtonClickListener {

  public final int kind;
  public final Object target;

  public CallbackAdapter(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    int kind = this.kind;
    Object obj = this.target;
    // Kinds 1, 2 and 4 have cases; 0, 3 and any other kind fall through to the profile branch.
    switch (kind) {
      case 1:
        ApprovalItemDetailsFragment approvalItemDetailsFragment = (ApprovalItemDetailsFragment) obj;
        approvalItemDetailsFragment.getClass();
        // The dialog is dismissed for every button, but only the positive one submits; the
        // progress dialog gets a transparent window background (color 0) before it shows.
        dialogInterface.dismiss();
        if (which == -1) {
          approvalItemDetailsFragment.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
          approvalItemDetailsFragment.progressDialog.show();
          // Sends an APPROVED action with the approval's pk and its current version, passing null
          // for the other two arguments.
          approvalItemDetailsFragment.viewModel.submitApprovalAction(
            approvalItemDetailsFragment.flags,
            approvalItemDetailsFragment.approval.getPk(),
            "APPROVED",
            null,
            null,
            approvalItemDetailsFragment.approval.getInt("version")
          );
        }
        break;
      case 2:
        // The passcode screen's server error dialog went away without a button: as its cancel
        // button, the entry is cleared.
        ((PasscodeFragment) obj).clearPasscode();
        break;
      case 4:
        PFAEventReportFragment pfaEventReportFragment = (PFAEventReportFragment) obj;
        // Negative pops this report screen off its parent's back stack, positive submits, and any
        // other button does nothing.
        if (which != -2) {
          if (which == -1) {
            pfaEventReportFragment.submitReport();
          }
        } else {
          pfaEventReportFragment.getParentFragmentManager().popBackStack();
        }
        break;
      default:
        OsirisProfileFragment osirisProfileFragment = (OsirisProfileFragment) obj;
        List<String> list = OsirisProfileFragment.peerToPeerEventTypes;
        if (which == -1) {
          ProfileViewModel profileViewModel = osirisProfileFragment.getProfileViewModel();
          // Positive parses the editable profile's id as an int, so a non-numeric id throws
          // NumberFormatException; postValue may be called off the main thread.
          profileViewModel.pageIndexInput.postValue(Integer.parseInt(profileViewModel.getEditableProfile().getId()));
        }
        break;
    }
  }

  @Override
  public final void onButtonClicked(BaseFragmentDialog baseFragmentDialog, int i2,
                                    String str) {
    Activity activity = (PhysicalAddressActivity) this.target;
    Pattern pattern = PhysicalAddressActivity.ADDRESS_TWO_PATTERN;
    activity.getClass();
    // Compares the clicked button's string resource id: cancel closes only the dialog, exit
    // finishes the activity with a slide transition, and any other id is ignored.
    if (i2 == R.string.dialog_action_cancel) {
      baseFragmentDialog.close(false, false);
    } else if (i2 == R.string.dialog_action_exit) {
      activity.finish();
      activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
  }

  @Override
  public final void accept(Object obj) {
    ApprovalContainerActivity approvalContainerActivity = (ApprovalContainerActivity) this.target;
    // The count row tapped on the approval counts screen: its header and the config id it
    // carries (FragmentResultObserver builds the rows).
    ApprovalCount approvalListArgs = (ApprovalCount) obj;
    FragmentManager supportFragmentManager = approvalContainerActivity.getSupportFragmentManager();
    // The row's count becomes the list's config id, its header the approval type, and the
    // container's selected filter as text its level, so selectedFilter 1 gives level "1".
    int tabIndex = approvalListArgs.count;
    String filterKey = String.valueOf(approvalContainerActivity.selectedFilter);
    ApprovalItemListFragment fragment = new ApprovalItemListFragment();
    fragment.configId = tabIndex;
    fragment.approvalType = approvalListArgs.header;
    fragment.approvalLevel = filterKey;
    // This tag is the one BackStackListener looks up to restore the filter, so both strings must
    // stay equal.
    r2_2.v(supportFragmentManager, fragment, "com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment",
      true, null);
  }
}
