package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;

import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.FragmentManager;

import results.ConfigResult;
import results.ConfigResults;
import results.ResultCallback;

import app.analytics.DialogClickListener;
import app.util.ResourceUtils;

import approvals.ApprovalListArgs;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalContainerActivity;
import com.valbemex.client.activity.approvals.ui.ApprovalItemDetailsFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;
import com.valbemex.client.activity.shop.PhysicalAddressActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;
import com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel;

import io.sentry.clientreport.DiscardReason;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import configs.CombinedLoader;
import configs.ConfigLoader;
import dispatch.Dispatcher;
import items.Item;
import sync.SyncTask;

/**
 * Kind is read only by onClick; each other callback casts the target to its own fixed type.
 */
public final class CallbackAdapter
  implements Consumer, DialogClickListener,
  BaseFragmentDialog.DismissListener, BaseFragmentDialog.ButtonClickListener,
  Dispatcher.Listener, ResultCallback {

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
    switch (kind) {
      case 1:
        ApprovalItemDetailsFragment approvalItemDetailsFragment = (ApprovalItemDetailsFragment) obj;
        String detailsTag = ApprovalItemDetailsFragment.TAG;
        approvalItemDetailsFragment.getClass();
        dialogInterface.dismiss();
        // -1 is DialogInterface.BUTTON_POSITIVE. The dialog is dismissed first, then the approval
        // is submitted as APPROVED with its stored version over a transparent progress dialog.
        if (which == -1) {
          approvalItemDetailsFragment.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
          approvalItemDetailsFragment.progressDialog.show();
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
      case 4:
        PFAEventReportFragment pfaEventReportFragment = (PFAEventReportFragment) obj;
        // -2 is DialogInterface.BUTTON_NEGATIVE; other buttons do nothing.
        if (which != -2) {
          if (which == -1) {
            pfaEventReportFragment.reportEvent();
          }
        } else {
          pfaEventReportFragment.getParentFragmentManager().T();
        }
        break;
      default:
        OsirisProfileFragment osirisProfileFragment = (OsirisProfileFragment) obj;
        List<String> list = OsirisProfileFragment.peerToPeerEventTypes;
        if (which == -1) {
          ProfileViewModel profileViewModel = osirisProfileFragment.getProfileViewModel();
          // Throws NumberFormatException if the profile id is not an integer.
          profileViewModel.pageIndexInput.i(Integer.parseInt(profileViewModel.editableProfile.getId()));
        }
        break;
    }
  }

  public final void reportNetworkError(Object obj) {
    io.sentry.transport.b_2.b_3 sender = (io.sentry.transport.b_2.b_3) this.target;
    io.sentry.transport.b_2 transport = sender.this$0;
    ResourceUtils.logNotInstance(transport.A.getLogger(), io.sentry.hints.i_2.class, obj);
    // Records a discard with reason NETWORK_ERROR.
    transport.A.getClientReportRecorder().c(DiscardReason.NETWORK_ERROR, sender.y);
  }

  @Override
  public final ConfigResult apply(Object obj) {
    Void unused = (Void) obj;
    ConfigLoader configLoader = (ConfigLoader) this.target;
    // Both caches are read before combining, and the same two results are handed to the loader run
    // on the executor.
    ConfigResult first = configLoader.primaryCache.get();
    ConfigResult second = configLoader.secondaryCache.get();
    ConfigResult combine = ConfigResults.combine(first, second);
    return combine.transform(configLoader.executor, new CombinedLoader(configLoader, first, second));
  }

  @Override
  public final Object execute() {
    SyncTask syncTask = (SyncTask) this.target;
    // Schedules every stored item with the same argument, 1. Always returns null.
    Iterator it = syncTask.store.loadItems().iterator();
    while (it.hasNext()) {
      Item item = (Item) it.next();
      syncTask.scheduler.schedule(item, 1);
    }
    return null;
  }

  @Override
  public final void onButtonClicked(BaseFragmentDialog baseFragmentDialog, int i2,
                                    String str) {
    Activity activity = (PhysicalAddressActivity) this.target;
    Pattern pattern = PhysicalAddressActivity.ADDRESS_PATTERN;
    activity.getClass();
    // Cancel only closes the dialog, exit finishes with a slide-right transition, and other
    // buttons are ignored.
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
    ApprovalListArgs approvalListArgs = (ApprovalListArgs) obj;
    int containerRequestCode = ApprovalContainerActivity.REQUEST_CODE;
    FragmentManager supportFragmentManager = approvalContainerActivity.getSupportFragmentManager();
    int tabIndex = approvalListArgs.tabIndex;
    String filterKey = approvalContainerActivity.filterKey;
    ApprovalItemListFragment fragment = new ApprovalItemListFragment();
    fragment.tabIndex = tabIndex;
    fragment.approvalType = approvalListArgs.approvalType;
    fragment.filterKey = filterKey;
    // This tag is the one the back-stack listener looks up to restore the filter. The filter key
    // comes from the activity, not from the arguments.
    r2_2.v(supportFragmentManager, fragment, "com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment",
      true, null);
  }
}
