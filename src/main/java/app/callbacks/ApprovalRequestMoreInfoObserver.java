/*
 * Hides the more-info fragment's keyboard on every emission of the observed approval reason,
 * whatever its value, null included.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import approvals.ApprovalReason;

import com.valbemex.client.activity.approvals.ui.ApprovalRequestMoreInfoFragment;

public final class ApprovalRequestMoreInfoObserver implements Observer {

  public final ApprovalRequestMoreInfoFragment fragment;

  public ApprovalRequestMoreInfoObserver(ApprovalRequestMoreInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    ApprovalReason approvalReason = (ApprovalReason) value;
    String fragmentName = ApprovalRequestMoreInfoFragment.fragmentName;
    fragment.dismissKeyboard();
  }
}
